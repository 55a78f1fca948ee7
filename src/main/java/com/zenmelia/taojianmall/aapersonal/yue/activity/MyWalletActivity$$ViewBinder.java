/*
 * Wires the wallet screen's views into a MyWalletActivity. bind looks up each view by resource id
 * in the given source and casts it into the matching field on the target. For the clickable rows
 * and buttons it also installs a debouncing click listener that passes the clicked view to the
 * target's single onViewClicked(View), which then dispatches on the view id. unbind nulls only the
 * fields bind assigned and leaves the listeners attached. bind must run before any of these fields
 * are read.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each castView or setOnClickListener call acts on
    // the view found just before it.
    View view;
    // findRequiredView fails when the id is not present in the source. The string is the
    // description used in that failure and names the field or method the view was meant for.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_blocked_balances, "field 'tvBlockedBalances'");
    target.tvBlockedBalances = finder.castView(view, R.id.tv_blocked_balances, "field 'tvBlockedBalances'");
    view = finder.findRequiredView(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'");
    target.tvCashDeposit = finder.castView(view, R.id.tv_cash_deposit, "field 'tvCashDeposit'");
    // This row both fills a field and gets a click listener, so the same view reference serves
    // both steps.
    view = finder.findRequiredView(source, R.id.rl_look_trading_record, "field 'rl_look_trading_record' and method 'onViewClicked'");
    target.rl_look_trading_record = finder.castView(view, R.id.rl_look_trading_record, "field 'rl_look_trading_record'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_blocked_balances, "field 'rlBlockedBalances'");
    target.rlBlockedBalances = finder.castView(view, R.id.rl_blocked_balances, "field 'rlBlockedBalances'");
    view = finder.findRequiredView(source, R.id.rl_authentication, "field 'rlAuthentication' and method 'onViewClicked'");
    target.rlAuthentication = finder.castView(view, R.id.rl_authentication, "field 'rlAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bank_cart, "field 'rlBankCart' and method 'onViewClicked'");
    target.rlBankCart = finder.castView(view, R.id.rl_bank_cart, "field 'rlBankCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication'");
    target.tvAuthentication = finder.castView(view, R.id.tv_authentication, "field 'tvAuthentication'");
    // rl_left and the views after it have no field, only a listener, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_top_up, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_update_pay_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field set in bind so the target keeps no view references. The click
   * listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.save = null;
    target.tvBalance = null;
    target.tvBlockedBalances = null;
    target.tvCashDeposit = null;
    target.rl_look_trading_record = null;
    target.rlBlockedBalances = null;
    target.rlAuthentication = null;
    target.rlBankCart = null;
    target.tvAuthentication = null;
  }
}
