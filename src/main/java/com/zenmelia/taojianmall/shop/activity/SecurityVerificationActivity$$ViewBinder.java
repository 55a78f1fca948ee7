/*
 * Binds the three views of the security check screen to the activity's fields and sends clicks on
 * the code button and the next button to onViewClicked, which switches on view id. unbind nulls
 * the three fields but leaves the listeners on the views.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class SecurityVerificationActivity$$ViewBinder<T extends SecurityVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The code button is both a field and a click target, because the activity writes the code
    // onto it and draws a new code when it is tapped.
    view = finder.findRequiredView(source, R.id.rbtn_code, "field 'rbtnCode' and method 'onViewClicked'");
    target.rbtnCode = finder.castView(view, R.id.rbtn_code, "field 'rbtnCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCode = null;
    target.rbtnCode = null;
    target.next = null;
  }
}
