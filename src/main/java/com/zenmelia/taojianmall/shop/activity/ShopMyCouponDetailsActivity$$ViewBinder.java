/*
 * Fills the ten TextView fields of ShopMyCouponDetailsActivity from views found by id in the given
 * source, and clears them on unbind. For each field, findRequiredView looks up the view and fails
 * with the quoted field name if the layout lacks that id. castView then assigns the found view to
 * the field on the target. unbind sets the same ten fields back to null, so the target holds no
 * view references after it runs.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ShopMyCouponDetailsActivity$$ViewBinder<T extends ShopMyCouponDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView consumes it before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_activity_rule, "field 'tvActivityRule'");
    target.tvActivityRule = finder.castView(view, R.id.tv_activity_rule, "field 'tvActivityRule'");
    view = finder.findRequiredView(source, R.id.tv_totle_number, "field 'tvTotleNumber'");
    target.tvTotleNumber = finder.castView(view, R.id.tv_totle_number, "field 'tvTotleNumber'");
    view = finder.findRequiredView(source, R.id.tv_send_number, "field 'tvSendNumber'");
    target.tvSendNumber = finder.castView(view, R.id.tv_send_number, "field 'tvSendNumber'");
    view = finder.findRequiredView(source, R.id.tv_use_number, "field 'tvUseNumber'");
    target.tvUseNumber = finder.castView(view, R.id.tv_use_number, "field 'tvUseNumber'");
    view = finder.findRequiredView(source, R.id.tv_gain_type, "field 'tvGainType'");
    target.tvGainType = finder.castView(view, R.id.tv_gain_type, "field 'tvGainType'");
    view = finder.findRequiredView(source, R.id.tv_create_coupon_time, "field 'tvCreateCouponTime'");
    target.tvCreateCouponTime = finder.castView(view, R.id.tv_create_coupon_time, "field 'tvCreateCouponTime'");
    view = finder.findRequiredView(source, R.id.tv_gain_coupon_time, "field 'tvGainCouponTime'");
    target.tvGainCouponTime = finder.castView(view, R.id.tv_gain_coupon_time, "field 'tvGainCouponTime'");
    view = finder.findRequiredView(source, R.id.tv_coupon_validity, "field 'tvCouponValidity'");
    target.tvCouponValidity = finder.castView(view, R.id.tv_coupon_validity, "field 'tvCouponValidity'");
  }

  /**
   * Must cover every field that bind assigns; a field added to bind but left out here keeps its
   * view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.save = null;
    target.tvName = null;
    target.tvActivityRule = null;
    target.tvTotleNumber = null;
    target.tvSendNumber = null;
    target.tvUseNumber = null;
    target.tvGainType = null;
    target.tvCreateCouponTime = null;
    target.tvGainCouponTime = null;
    target.tvCouponValidity = null;
  }
}
