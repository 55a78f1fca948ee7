/*
 * Wires ForgetPayPwdThreeActivity to its layout. bind looks up each required view in source, casts
 * it into the matching field on target, and attaches click listeners to the back area, the
 * agreement link and the next button. All three listeners call the one onViewClicked method, which
 * tells them apart by view id. unbind clears only the six view fields and leaves the listeners on
 * the views.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ForgetPayPwdThreeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.me.activity.ForgetPayPwdThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so every
    // one of these views must exist in the layout behind source.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, R.id.tv_card_type, "field 'tvCardType'");
    view = finder.findRequiredView(source, R.id.et_cardholder, "field 'etCardholder'");
    target.etCardholder = finder.castView(view, R.id.et_cardholder, "field 'etCardholder'");
    view = finder.findRequiredView(source, R.id.et_id_card_number, "field 'etIdCardNumber'");
    target.etIdCardNumber = finder.castView(view, R.id.et_id_card_number, "field 'etIdCardNumber'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a fast
    // double tap on next sends one request, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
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
    target.tvCardType = null;
    target.etCardholder = null;
    target.etIdCardNumber = null;
    target.etPhoneNumber = null;
    target.cbAgreement = null;
  }
}
