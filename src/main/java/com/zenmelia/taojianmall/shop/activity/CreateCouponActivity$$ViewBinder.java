/*
 * Connects the coupon form's views to a CreateCouponActivity. bind looks up each required view by
 * id in source, casts it to the declared widget type and stores it in the matching package-visible
 * field of target. It routes clicks on the four check boxes, the four date labels and the save
 * button to the single target.onViewClicked, which tells them apart by view id. unbind reverses
 * the field assignments, so these fields hold views only between the two calls.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class CreateCouponActivity$$ViewBinder<T extends CreateCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted description, when the id is missing from the
    // inflated layout; castView then fails the same way if the view is not the declared type.
    // Because every lookup here is required, one missing id in activity_create_coupon stops the
    // whole bind.
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.tv_name_size, "field 'tvNameSize'");
    target.tvNameSize = (TextView) finder.castView(view, R.id.tv_name_size, "field 'tvNameSize'");
    view = (View) finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = (EditText) finder.castView(view, R.id.et_num, "field 'etNum'");
    view = (View) finder.findRequiredView(source, R.id.et_full_price, "field 'etFullPrice'");
    target.etFullPrice = (EditText) finder.castView(view, R.id.et_full_price, "field 'etFullPrice'");
    view = (View) finder.findRequiredView(source, R.id.et_reduce_price, "field 'etReducePrice'");
    target.etReducePrice = (EditText) finder.castView(view, R.id.et_reduce_price, "field 'etReducePrice'");
    // For the clickable views the same View both fills the field and receives a listener, so the
    // description names both uses and a lookup error points at each of them.
    view = (View) finder.findRequiredView(source, R.id.cb_is_free, "field 'cbIsFree' and method 'onViewClicked'");
    target.cbIsFree = (AppCompatCheckBox) finder.castView(view, R.id.cb_is_free, "field 'cbIsFree'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // re-enables clicking, so a fast double tap reaches onViewClicked once. Every click source
    // passes itself as p0, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_no_free, "field 'cbNoFree' and method 'onViewClicked'");
    target.cbNoFree = (AppCompatCheckBox) finder.castView(view, R.id.cb_no_free, "field 'cbNoFree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_is_limit, "field 'cbIsLimit' and method 'onViewClicked'");
    target.cbIsLimit = (AppCompatCheckBox) finder.castView(view, R.id.cb_is_limit, "field 'cbIsLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.cb_no_limit, "field 'cbNoLimit' and method 'onViewClicked'");
    target.cbNoLimit = (AppCompatCheckBox) finder.castView(view, R.id.cb_no_limit, "field 'cbNoLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_give_start, "field 'tvGiveStart' and method 'onViewClicked'");
    target.tvGiveStart = (TextView) finder.castView(view, R.id.tv_give_start, "field 'tvGiveStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_give_end, "field 'tvGiveEnd' and method 'onViewClicked'");
    target.tvGiveEnd = (TextView) finder.castView(view, R.id.tv_give_end, "field 'tvGiveEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use_start, "field 'tvUseStart' and method 'onViewClicked'");
    target.tvUseStart = (TextView) finder.castView(view, R.id.tv_use_start, "field 'tvUseStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_use_end, "field 'tvUseEnd' and method 'onViewClicked'");
    target.tvUseEnd = (TextView) finder.castView(view, R.id.tv_use_end, "field 'tvUseEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound only for its click, with no field to hold it, so unbind has nothing
    // to clear for it.
    view = (View) finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the 13 view fields that bind set. The click listeners stay attached to the
    // views themselves.
    target.etName = null;
    target.tvNameSize = null;
    target.etNum = null;
    target.etFullPrice = null;
    target.etReducePrice = null;
    target.cbIsFree = null;
    target.cbNoFree = null;
    target.cbIsLimit = null;
    target.cbNoLimit = null;
    target.tvGiveStart = null;
    target.tvGiveEnd = null;
    target.tvUseStart = null;
    target.tvUseEnd = null;
  }
}
