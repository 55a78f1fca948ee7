/*
 * Wires the verify-password screen's views to its fields and click handling: bind looks up each
 * view by ID, stores four of them on the target and gives three a listener that forwards to
 * onViewClicked. unbind clears only those four fields, leaving the click listeners in place on the
 * views.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

public class VerifyPayPwdActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is missing from the layout, so each lookup fails at bind
    // time instead of leaving a null field for later code to hit.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pw_pay_pwd, "field 'pwPayPwd' and method 'onViewClicked'");
    target.pwPayPwd = finder.castView(view, R.id.pw_pay_pwd, "field 'pwPayPwd'");
    // The debouncing listener drops repeat taps that arrive before the next frame; all three
    // listeners call the same onViewClicked, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvmima, "field 'tvmima'");
    target.tvmima = finder.castView(view, R.id.tvmima, "field 'tvmima'");
    view = finder.findRequiredView(source, R.id.login_mima, "field 'login_mima'");
    target.login_mima = finder.castView(view, R.id.login_mima, "field 'login_mima'");
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.pwPayPwd = null;
    target.tvmima = null;
    target.login_mima = null;
  }
}
