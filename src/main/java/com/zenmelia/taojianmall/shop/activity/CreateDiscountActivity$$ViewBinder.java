/*
 * Connects CreateDiscountActivity's layout to its fields. bind looks each view up by id in source,
 * casts it to the target field's type and stores it. It also attaches click handlers that all
 * forward to the single target.onViewClicked, which tells the views apart by id. unbind clears the
 * same nineteen fields, so bind must run before the activity touches them.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class CreateDiscountActivity$$ViewBinder<T extends CreateDiscountActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required. A missing id makes findRequiredView fail, and the quoted description
   * names the field or method that needed it, so a renamed layout id shows up as an error here
   * rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener; it still holds the found view
    // after castView has assigned the field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_limit_time forwards to onViewClicked like the others, but the target's switch has no case
    // for it, so the checkbox keeps its ordinary toggle behaviour.
    view = finder.findRequiredView(source, R.id.cb_limit_time, "field 'cbLimitTime' and method 'onViewClicked'");
    target.cbLimitTime = finder.castView(view, R.id.cb_limit_time, "field 'cbLimitTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_no_all, "field 'cbNoAll' and method 'onViewClicked'");
    target.cbNoAll = finder.castView(view, R.id.cb_no_all, "field 'cbNoAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_is_all, "field 'cbIsAll' and method 'onViewClicked'");
    target.cbIsAll = finder.castView(view, R.id.cb_is_all, "field 'cbIsAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_discount, "field 'cbDiscount' and method 'onViewClicked'");
    target.cbDiscount = finder.castView(view, R.id.cb_discount, "field 'cbDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs and counter labels get a field but no listener, so the cast is applied straight
    // to the lookup result with no local kept.
    target.etDiscount = finder.castView((View) finder.findRequiredView(source, R.id.et_discount, "field 'etDiscount'"), R.id.et_discount, "field 'etDiscount'");
    view = finder.findRequiredView(source, R.id.cb_fixed_price, "field 'cbFixedPrice' and method 'onViewClicked'");
    target.cbFixedPrice = finder.castView(view, R.id.cb_fixed_price, "field 'cbFixedPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFixedPrice = finder.castView((View) finder.findRequiredView(source, R.id.et_fixed_price, "field 'etFixedPrice'"), R.id.et_fixed_price, "field 'etFixedPrice'");
    target.etAd = finder.castView((View) finder.findRequiredView(source, R.id.et_ad, "field 'etAd'"), R.id.et_ad, "field 'etAd'");
    target.tvAdSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_ad_size, "field 'tvAdSize'"), R.id.tv_ad_size, "field 'tvAdSize'");
    // cbIsLimit and cbQualification are checkboxes bound without click handlers, so they toggle on
    // their own; the target reacts to cbQualification through a checked-change listener it sets
    // itself.
    target.cbIsLimit = finder.castView((View) finder.findRequiredView(source, R.id.cb_is_limit, "field 'cbIsLimit'"), R.id.cb_is_limit, "field 'cbIsLimit'");
    target.cbQualification = finder.castView((View) finder.findRequiredView(source, R.id.cb_qualification, "field 'cbQualification'"), R.id.cb_qualification, "field 'cbQualification'");
    target.etUpNum = finder.castView((View) finder.findRequiredView(source, R.id.et_up_num, "field 'etUpNum'"), R.id.et_up_num, "field 'etUpNum'");
    target.etDownNum = finder.castView((View) finder.findRequiredView(source, R.id.et_down_num, "field 'etDownNum'"), R.id.et_down_num, "field 'etDownNum'");
    target.tvRemarkSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_size, "field 'tvRemarkSize'"), R.id.tv_remark_size, "field 'tvRemarkSize'");
    target.etRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    target.etName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.tvNameSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'"), R.id.tv_name_size, "field 'tvNameSize'");
    // The save button is looked up only to attach the listener; it has no field, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned so the target no longer holds the views; the click listeners
   * attached in bind are not touched here.
   */
  @Override public void unbind(T target) {
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.cbLimitTime = null;
    target.cbNoAll = null;
    target.cbIsAll = null;
    target.cbDiscount = null;
    target.etDiscount = null;
    target.cbFixedPrice = null;
    target.etFixedPrice = null;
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
  }
}
