/*
 * Binds the invoice-detail views of the order detail layout into package-visible fields of
 * MerchantOrderDetailActivity, and clears them again on unbind. The activity calls
 * ButterKnife.bind(this) in findView, and setData then fills these fields and toggles their
 * visibility from the order's invoice info.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class MerchantOrderDetailActivity$$ViewBinder<T extends MerchantOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source and assigns the result to the matching field on target.
   * findRequiredView fails with the quoted field description when the id is absent from the
   * layout, and castView reports the same description when the view is not of the declared type,
   * so a layout change surfaces at bind time rather than as a later null dereference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvFpXinXi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fpXinXi, "field 'mTvFpXinXi'"), R.id.tv_fpXinXi, "field 'mTvFpXinXi'");
    target.mTvFpTaitou = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fpTaitou, "field 'mTvFpTaitou'"), R.id.tv_fpTaitou, "field 'mTvFpTaitou'");
    target.mTvXyDaiMa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xyDaiMa, "field 'mTvXyDaiMa'"), R.id.tv_xyDaiMa, "field 'mTvXyDaiMa'");
    target.mTvJsYouXiang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jsYouXiang, "field 'mTvJsYouXiang'"), R.id.tv_jsYouXiang, "field 'mTvJsYouXiang'");
    target.mTvFpDiZhi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fpDiZhi, "field 'mTvFpDiZhi'"), R.id.tv_fpDiZhi, "field 'mTvFpDiZhi'");
    target.mContentDz = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_dz, "field 'mContentDz'"), R.id.content_dz, "field 'mContentDz'");
    target.mTvFpDianHua = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fpDianHua, "field 'mTvFpDianHua'"), R.id.tv_fpDianHua, "field 'mTvFpDianHua'");
    target.mContentDh = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_dh, "field 'mContentDh'"), R.id.content_dh, "field 'mContentDh'");
    target.mTvYhXinXi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yhXinXi, "field 'mTvYhXinXi'"), R.id.tv_yhXinXi, "field 'mTvYhXinXi'");
    target.mContentXx = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_xx, "field 'mContentXx'"), R.id.content_xx, "field 'mContentXx'");
    target.mTvYhZhangHao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yhZhangHao, "field 'mTvYhZhangHao'"), R.id.tv_yhZhangHao, "field 'mTvYhZhangHao'");
    target.mContentZh = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_zh, "field 'mContentZh'"), R.id.content_zh, "field 'mContentZh'");
    target.mContentFp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_fp, "field 'mContentFp'"), R.id.content_fp, "field 'mContentFp'");
  }

  /**
   * Sets every field bound above back to null so the target holds no view references after
   * unbinding; any field added to bind should be cleared here too.
   */
  @Override public void unbind(T target) {
    target.mTvFpXinXi = null;
    target.mTvFpTaitou = null;
    target.mTvXyDaiMa = null;
    target.mTvJsYouXiang = null;
    target.mTvFpDiZhi = null;
    target.mContentDz = null;
    target.mTvFpDianHua = null;
    target.mContentDh = null;
    target.mTvYhXinXi = null;
    target.mContentXx = null;
    target.mTvYhZhangHao = null;
    target.mContentZh = null;
    target.mContentFp = null;
  }
}
