/*
 * Binds the query screen's views into WeiZhangQueryActivity fields and sends its clicks to the
 * single onViewClicked handler. bind looks up each view by resource id in the source and casts it
 * into the target's field. The query button, the two vehicle-type buttons, the captcha image and
 * the back arrow also get a debounced listener that passes the clicked view on, so the activity
 * tells them apart by id. unbind sets to null every field that bind filled, so it belongs after
 * bind and leaves the activity holding no view references.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class WeiZhangQueryActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the given field and method when the id is not in
    // the layout, so a layout without one of these ids stops binding here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.query, "field 'mQuery' and method 'onViewClicked'");
    target.mQuery = finder.castView(view, R.id.query, "field 'mQuery'");
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one; the view
    // is passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a method, like this one and the edit fields below, get no listener; the
    // activity only reads or writes them.
    view = finder.findRequiredView(source, R.id.cp, "field 'mCp'");
    target.mCp = finder.castView(view, R.id.cp, "field 'mCp'");
    view = finder.findRequiredView(source, R.id.bigcar, "field 'mBigcar' and method 'onViewClicked'");
    target.mBigcar = finder.castView(view, R.id.bigcar, "field 'mBigcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smallcar, "field 'mSmallcar' and method 'onViewClicked'");
    target.mSmallcar = finder.castView(view, R.id.smallcar, "field 'mSmallcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_content, "field 'mCarContent'");
    target.mCarContent = finder.castView(view, R.id.car_content, "field 'mCarContent'");
    view = finder.findRequiredView(source, R.id.et_chePai, "field 'mEtChePai'");
    target.mEtChePai = finder.castView(view, R.id.et_chePai, "field 'mEtChePai'");
    view = finder.findRequiredView(source, R.id.et_cheJia, "field 'mEtCheJia'");
    target.mEtCheJia = finder.castView(view, R.id.et_cheJia, "field 'mEtCheJia'");
    view = finder.findRequiredView(source, R.id.et_fadongji, "field 'mEtFadongji'");
    target.mEtFadongji = finder.castView(view, R.id.et_fadongji, "field 'mEtFadongji'");
    view = finder.findRequiredView(source, R.id.identifyingcode_image, "field 'mIdentifyingcodeImage' and method 'onViewClicked'");
    target.mIdentifyingcodeImage = finder.castView(view, R.id.identifyingcode_image, "field 'mIdentifyingcodeImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_yanzenma, "field 'mEtYanzenma'");
    target.mEtYanzenma = finder.castView(view, R.id.et_yanzenma, "field 'mEtYanzenma'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.can_query_num, "field 'mCanQueryNum'");
    target.mCanQueryNum = finder.castView(view, R.id.can_query_num, "field 'mCanQueryNum'");
  }

  /**
   * Sets to null the same thirteen fields that bind filled, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.mQuery = null;
    target.mCp = null;
    target.mBigcar = null;
    target.mSmallcar = null;
    target.mCarContent = null;
    target.mEtChePai = null;
    target.mEtCheJia = null;
    target.mEtFadongji = null;
    target.mIdentifyingcodeImage = null;
    target.mEtYanzenma = null;
    target.mIvBack = null;
    target.mBanner = null;
    target.mCanQueryNum = null;
  }
}
