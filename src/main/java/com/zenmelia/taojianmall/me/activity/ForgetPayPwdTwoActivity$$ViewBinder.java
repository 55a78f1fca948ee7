/*
 * Wires ForgetPayPwdTwoActivity to its layout. bind casts the title, holder label, card-number box
 * and next button into target's fields, and routes debounced clicks on next and on the back area
 * to onViewClicked. unbind clears those four fields but leaves the listeners attached.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ForgetPayPwdTwoActivity$$ViewBinder<T extends com.zenmelia.taojianmall.me.activity.ForgetPayPwdTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_cardholder, "field 'tvCardholder'");
    target.tvCardholder = finder.castView(view, R.id.tv_cardholder, "field 'tvCardholder'");
    view = finder.findRequiredView(source, R.id.et_ic_number, "field 'etIcNumber'");
    target.etIcNumber = finder.castView(view, R.id.et_ic_number, "field 'etIcNumber'");
    // The next view serves both as a field, whose background initView recolors, and as a click
    // source, so one lookup feeds both uses.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvCardholder = null;
    target.etIcNumber = null;
    target.next = null;
  }
}
