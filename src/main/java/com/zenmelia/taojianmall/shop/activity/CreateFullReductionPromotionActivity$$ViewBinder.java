/*
 * Binds the promotion form's views to the activity's fields and routes their clicks to it. bind
 * looks up each view by resource id in the source, casts it into the matching field of the target,
 * and for six views (the two time labels, the time-limit box, the two product-scope boxes and the
 * save button) attaches a listener that forwards the clicked view to target.onViewClicked. unbind
 * sets the same twenty-one fields back to null. bind has to run before the activity reads any of
 * these fields, and unbind releases them afterwards.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

/**
 * T is bounded by the activity so the binder can assign the activity's package-private view fields
 * and call onViewClicked directly.
 */
public class CreateFullReductionPromotionActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.CreateFullReductionPromotionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each lookup names the field or method that needs the view, so a missing
   * id in the layout can be reported in terms of the code that expected it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One View local is reused for every lookup, so each listener has to be attached before the
    // next lookup reassigns view.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // The debouncing wrapper from ButterKnife guards against rapid repeated taps, so a double tap
    // on save should not start two requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This box gets a click listener, but onViewClicked has no case for its id, so the click only
    // toggles the box itself.
    view = finder.findRequiredView(source, R.id.cb_limit_time, "field 'cbLimitTime' and method 'onViewClicked'");
    target.cbLimitTime = finder.castView(view, R.id.cb_limit_time, "field 'cbLimitTime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_no_all, "field 'cbNoAll' and method 'onViewClicked'");
    target.cbNoAll = finder.castView(view, R.id.cb_no_all, "field 'cbNoAll'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_is_all, "field 'cbIsAll' and method 'onViewClicked'");
    target.cbIsAll = finder.castView(view, R.id.cb_is_all, "field 'cbIsAll'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only stored in fields and get no click listener; the
    // qualification box is watched by a change listener that the activity sets itself.
    view = finder.findRequiredView(source, R.id.et_ad, "field 'etAd'");
    target.etAd = finder.castView(view, R.id.et_ad, "field 'etAd'");
    view = finder.findRequiredView(source, R.id.tv_ad_size, "field 'tvAdSize'");
    target.tvAdSize = finder.castView(view, R.id.tv_ad_size, "field 'tvAdSize'");
    view = finder.findRequiredView(source, R.id.cb_is_limit, "field 'cbIsLimit'");
    target.cbIsLimit = finder.castView(view, R.id.cb_is_limit, "field 'cbIsLimit'");
    view = finder.findRequiredView(source, R.id.cb_qualification, "field 'cbQualification'");
    target.cbQualification = finder.castView(view, R.id.cb_qualification, "field 'cbQualification'");
    view = finder.findRequiredView(source, R.id.et_up_num, "field 'etUpNum'");
    target.etUpNum = finder.castView(view, R.id.et_up_num, "field 'etUpNum'");
    view = finder.findRequiredView(source, R.id.et_down_num, "field 'etDownNum'");
    target.etDownNum = finder.castView(view, R.id.et_down_num, "field 'etDownNum'");
    view = finder.findRequiredView(source, R.id.tv_remark_size, "field 'tvRemarkSize'");
    target.tvRemarkSize = finder.castView(view, R.id.tv_remark_size, "field 'tvRemarkSize'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'");
    target.tvNameSize = finder.castView(view, R.id.tv_name_size, "field 'tvNameSize'");
    view = finder.findRequiredView(source, R.id.et_full_price1, "field 'etFullPrice1'");
    target.etFullPrice1 = finder.castView(view, R.id.et_full_price1, "field 'etFullPrice1'");
    view = finder.findRequiredView(source, R.id.et_reduce_price1, "field 'etReducePrice1'");
    target.etReducePrice1 = finder.castView(view, R.id.et_reduce_price1, "field 'etReducePrice1'");
    view = finder.findRequiredView(source, R.id.et_full_price2, "field 'etFullPrice2'");
    target.etFullPrice2 = finder.castView(view, R.id.et_full_price2, "field 'etFullPrice2'");
    view = finder.findRequiredView(source, R.id.et_reduce_price2, "field 'etReducePrice2'");
    target.etReducePrice2 = finder.castView(view, R.id.et_reduce_price2, "field 'etReducePrice2'");
    view = finder.findRequiredView(source, R.id.et_full_price3, "field 'etFullPrice3'");
    target.etFullPrice3 = finder.castView(view, R.id.et_full_price3, "field 'etFullPrice3'");
    view = finder.findRequiredView(source, R.id.et_reduce_price3, "field 'etReducePrice3'");
    target.etReducePrice3 = finder.castView(view, R.id.et_reduce_price3, "field 'etReducePrice3'");
    // The save button is looked up only to attach its listener and has no field, which is why
    // unbind has no entry for it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.cbLimitTime = null;
    target.cbNoAll = null;
    target.cbIsAll = null;
    target.etAd = null;
    target.tvAdSize = null;
    target.cbIsLimit = null;
    target.cbQualification = null;
    target.etUpNum = null;
    target.etDownNum = null;
    target.tvRemarkSize = null;
    target.etRemark = null;
    target.etName = null;
    target.tvNameSize = null;
    target.etFullPrice1 = null;
    target.etReducePrice1 = null;
    target.etFullPrice2 = null;
    target.etReducePrice2 = null;
    target.etFullPrice3 = null;
    target.etReducePrice3 = null;
  }
}
