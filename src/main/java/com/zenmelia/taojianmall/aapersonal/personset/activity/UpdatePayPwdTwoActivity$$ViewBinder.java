/*
 * Wires the views of UpdatePayPwdTwoActivity. bind looks up each required view by id in the source
 * and stores title and the two password grids into the activity's fields. Clicks from the two
 * grids, the back area and the next button all go to the one onViewClicked method, which tells
 * them apart by view id. The DebouncingOnClickListener wrappers drop repeat clicks that come in
 * quick succession. unbind clears the three stored fields but leaves the listeners in place.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class UpdatePayPwdTwoActivity$$ViewBinder<T extends UpdatePayPwdTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field or method when the id is missing
    // from the layout, so all five ids must exist.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pw_pay_pwd, "field 'pwPayPwd' and method 'onViewClicked'");
    target.pwPayPwd = finder.castView(view, R.id.pw_pay_pwd, "field 'pwPayPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pw_pay_pwd_again, "field 'pwPayPwdAgain' and method 'onViewClicked'");
    target.pwPayPwdAgain = finder.castView(view, R.id.pw_pay_pwd_again, "field 'pwPayPwdAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.pwPayPwd = null;
    target.pwPayPwdAgain = null;
  }
}
