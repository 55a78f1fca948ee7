/*
 * Connects the views of the bank info layout to BankInfoActivity's fields and sends clicks on the
 * back and unbind controls to its onViewClicked. bind looks up each id in the given source, casts
 * the view to the field's type and stores it, while unbind clears the same fields. The two methods
 * must stay in step whenever a field is added to or renamed in the activity.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;

import com.zenmelia.taojianmall.R;

public class BankInfoActivity$$ViewBinder<T extends com.zenmelia.taojianmall.me.activity.BankInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, and castView
    // fails if the view is not of the field's declared type, so layout and field types must match.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.tv_single_limit, "field 'tvSingleLimit'");
    target.tvSingleLimit = finder.castView(view, R.id.tv_single_limit, "field 'tvSingleLimit'");
    view = finder.findRequiredView(source, R.id.tv_daily_limit, "field 'tvDailyLimit'");
    target.tvDailyLimit = finder.castView(view, R.id.tv_daily_limit, "field 'tvDailyLimit'");
    view = finder.findRequiredView(source, R.id.tv_souxufei, "field 'tv_souxufei'");
    target.tv_souxufei = finder.castView(view, R.id.tv_souxufei, "field 'tv_souxufei'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.suoxuContent, "field 'suoxuContent'");
    // Stored as a plain View without castView, since the field is declared as View.
    target.suoxuContent = view;
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    // Both click targets share onViewClicked, which tells them apart by view id; the debouncing
    // listener drops a click that follows another too quickly.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbtn_unbind, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvSingleLimit = null;
    target.tvDailyLimit = null;
    target.tv_souxufei = null;
    target.tv_desc = null;
    target.suoxuContent = null;
  }
}
