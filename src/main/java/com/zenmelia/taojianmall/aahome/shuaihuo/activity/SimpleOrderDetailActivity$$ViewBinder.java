/*
 * Wires the order-detail screen's views into SimpleOrderDetailActivity and detaches them again.
 * bind looks up each required view by resource id in the given source and casts it into the
 * matching target field. For eight clickable ids it attaches a debouncing listener that forwards
 * to the target's single onViewClicked, which then tells the buttons apart by view id. unbind
 * clears the same view fields so the target stops holding them. Binding must come first: the
 * activity's setData writes to these fields, so calling it before bind would find them still null.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public class SimpleOrderDetailActivity$$ViewBinder<T extends SimpleOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails when the id is absent from the source's layout, using the quoted field
   * description in the message, rather than leaving a null field behind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type, so a layout whose tag does
    // not match the field fails here at bind time.
    target.mIvYpx = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_ypx, "field 'mIvYpx'"), R.id.iv_ypx, "field 'mIvYpx'");
    target.mTvYpx = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_ypx, "field 'mTvYpx'"), R.id.tv_ypx, "field 'mTvYpx'");
    target.mIvDfh = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_dfh, "field 'mIvDfh'"), R.id.iv_dfh, "field 'mIvDfh'");
    target.mTvDfh = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dfh, "field 'mTvDfh'"), R.id.tv_dfh, "field 'mTvDfh'");
    target.mIvYfh = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_yfh, "field 'mIvYfh'"), R.id.iv_yfh, "field 'mIvYfh'");
    target.mTvYfh = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_yfh, "field 'mTvYfh'"), R.id.tv_yfh, "field 'mTvYfh'");
    target.mIvDqs = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_dqs, "field 'mIvDqs'"), R.id.iv_dqs, "field 'mIvDqs'");
    target.mTvDqs = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_dqs, "field 'mTvDqs'"), R.id.tv_dqs, "field 'mTvDqs'");
    target.tv_totlePrice = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_totlePrice, "field 'tv_totlePrice'"), R.id.tv_totlePrice, "field 'tv_totlePrice'");
    target.tv_despriction = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_despriction, "field 'tv_despriction'"), R.id.tv_despriction, "field 'tv_despriction'");
    // The three plain View fields need no cast check because every layout element is already a
    // View.
    target.v_state = (View) finder.findRequiredView(source, R.id.v_state, "field 'v_state'");
    target.v_line2 = (View) finder.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
    target.v_line3 = (View) finder.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
    // One local view variable is reused for each clickable id, because the same found view gets
    // both the field assignment and the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_close_order, "field 'tvCloseOrder' and method 'onViewClicked'");
    target.tvCloseOrder = (QMUIRoundButton) finder.castView(view, R.id.tv_close_order, "field 'tvCloseOrder'");
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run, so a fast double tap on these buttons calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_modify_order, "field 'tvModifyOrder' and method 'onViewClicked'");
    target.tvModifyOrder = (QMUIRoundButton) finder.castView(view, R.id.tv_modify_order, "field 'tvModifyOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_ship, "field 'tvShip' and method 'onViewClicked'");
    target.tvShip = (QMUIRoundButton) finder.castView(view, R.id.tv_ship, "field 'tvShip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_agreeTuiKuan, "field 'tvAgreeTuiKuan' and method 'onViewClicked'");
    target.tvAgreeTuiKuan = (QMUIRoundButton) finder.castView(view, R.id.tv_agreeTuiKuan, "field 'tvAgreeTuiKuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_shangchudingdan, "field 'tvShangchudingdan' and method 'onViewClicked'");
    target.tvShangchudingdan = (QMUIRoundButton) finder.castView(view, R.id.tv_shangchudingdan, "field 'tvShangchudingdan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = (QMUIRoundButton) finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_chakanwuliu, "field 'tv_chakanwuliu' and method 'onViewClicked'");
    target.tv_chakanwuliu = (QMUIRoundButton) finder.castView(view, R.id.tv_chakanwuliu, "field 'tv_chakanwuliu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow gets only a click listener and no field here; the activity finds it itself
    // through findViewById.
    view = (View) finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the twenty bound view fields; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mIvYpx = null;
    target.mTvYpx = null;
    target.mIvDfh = null;
    target.mTvDfh = null;
    target.mIvYfh = null;
    target.mTvYfh = null;
    target.mIvDqs = null;
    target.mTvDqs = null;
    target.tv_totlePrice = null;
    target.tv_despriction = null;
    target.v_state = null;
    target.v_line2 = null;
    target.v_line3 = null;
    target.tvCloseOrder = null;
    target.tvModifyOrder = null;
    target.tvShip = null;
    target.tvAgreeTuiKuan = null;
    target.tvShangchudingdan = null;
    target.tvContact = null;
    target.tv_chakanwuliu = null;
  }
}
