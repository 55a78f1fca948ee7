/*
 * Wires up the views of UpdatePhoneNumberTwoActivity. bind finds each required id in source, casts
 * the title, etPhoneCode, et_phone and tv_yzm, and stores them on the target. Clicks on tv_yzm,
 * rl_left and next all go to the target's onViewClicked through debouncing listeners. unbind sets
 * only the four stored fields to null.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.CountdownTextView;

public class UpdatePhoneNumberTwoActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails with the quoted description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.<EditText>castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.<EditText>castView(view, R.id.et_phone, "field 'et_phone'");
    // The same view is stored as tv_yzm and then given the click listener, which is why the
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'onViewClicked'");
    target.tv_yzm = finder.<CountdownTextView>castView(view, R.id.tv_yzm, "field 'tv_yzm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_left and next only get listeners and are not stored, so unbind has nothing to clear for
    // them.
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
    target.etPhoneCode = null;
    target.et_phone = null;
    target.tv_yzm = null;
  }
}
