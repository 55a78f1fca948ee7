/*
 * Wires up the views of UpdatePhoneNumberThreeActivity. bind finds each required id in source,
 * casts the title, both input fields and tvGetPhoneCode, and stores them on the target. It sends
 * clicks on tvGetPhoneCode, rl_left and next to the target's onViewClicked through debouncing
 * listeners. unbind sets the four stored fields to null and leaves the listeners in place.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class UpdatePhoneNumberThreeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with the quoted description instead of leaving the field null, so
    // every id must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.<EditText>castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.<EditText>castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    // The description names both the field and the method because this one view is stored and also
    // clickable.
    view = finder.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'onViewClicked'");
    target.tvGetPhoneCode = finder.<TextView>castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_left and next only get listeners and are not stored, so unbind does not touch them.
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
    target.etPhoneNumber = null;
    target.etPhoneCode = null;
    target.tvGetPhoneCode = null;
  }
}
