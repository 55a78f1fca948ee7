/*
 * Binds AddBankCardActivity's views from the given source. bind() looks up each required view by
 * id, casts it into the matching field, and attaches debounced click listeners that send both the
 * next button and the rl_left view to onViewClicked. unbind() clears the four view fields but
 * leaves the click listeners on the views.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddBankCardActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and its message uses the
    // description string.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view with id ev_cardholder is cast to the tvCardholder field's TextView type, so it must
    // be a TextView or castView fails.
    view = finder.findRequiredView(source, R.id.ev_cardholder, "field 'tvCardholder'");
    target.tvCardholder = finder.castView(view, R.id.ev_cardholder, "field 'tvCardholder'");
    view = finder.findRequiredView(source, R.id.et_ic_number, "field 'etIcNumber'");
    target.etIcNumber = finder.castView(view, R.id.et_ic_number, "field 'etIcNumber'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_left has only a listener and no field, so unbind() has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
