/*
 * Binds the SMS verification screen's title, hint, code button and code input to
 * ForgetPayPwdFourActivity, and routes four clickable views to its single onViewClicked. All
 * lookups are required, so each id must exist in the layout.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;

import com.zenmelia.taojianmall.R;

public class ForgetPayPwdFourActivity$$ViewBinder<T extends com.zenmelia.taojianmall.me.activity.ForgetPayPwdFourActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // tv_get_phone_code is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = finder.castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The next button and the tv_get_phone_code_fail view share the same handler; onViewClicked
    // decides by view id.
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_phone_code_fail, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared; the listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvHint = null;
    target.tvGetPhoneCode = null;
    target.etPhoneCode = null;
  }
}
