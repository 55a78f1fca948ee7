/*
 * Looks up every view WithdrawAndRechargeActivity works with by resource id, casts it where the
 * field type needs it, and stores it in the matching package-private field on the activity. The
 * next, rl_left and tv_all_withdraw views get debouncing click listeners, and each one forwards to
 * target.onViewClicked, which tells them apart by view id. bind has to run before the activity's
 * initView reads these fields, or those reads hit null. unbind clears the same fifteen fields that
 * bind sets.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class WithdrawAndRechargeActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // text names the missing field in that message, so a layout without any of these ids cannot
    // bind at all.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView converts the found View to the field's declared type and fails, naming the field,
    // if the view in the layout is of a different class.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_bank, "field 'iv_bank'");
    target.iv_bank = finder.castView(view, R.id.iv_bank, "field 'iv_bank'");
    view = finder.findRequiredView(source, R.id.tv_bankNmae, "field 'tv_bankNmae'");
    target.tv_bankNmae = finder.castView(view, R.id.tv_bankNmae, "field 'tv_bankNmae'");
    view = finder.findRequiredView(source, R.id.tv_bankType, "field 'tv_bankType'");
    target.tv_bankType = finder.castView(view, R.id.tv_bankType, "field 'tv_bankType'");
    view = finder.findRequiredView(source, R.id.tv_bankNo, "field 'tv_bankNo'");
    target.tv_bankNo = finder.castView(view, R.id.tv_bankNo, "field 'tv_bankNo'");
    view = finder.findRequiredView(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'");
    target.etWithdrawMoney = finder.castView(view, R.id.et_withdraw_money, "field 'etWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    // The description names both the field and the method because this one view is stored on the
    // activity and also wired for clicks.
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-loop pass, so a fast double tap on next reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0
          );
        }
      });
    // These three are stored as plain View fields, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.v_yhkContent, "field 'v_yhkContent'");
    target.v_yhkContent = view;
    view = finder.findRequiredView(source, R.id.v_widrawAll, "field 'v_widrawAll'");
    target.v_widrawAll = view;
    view = finder.findRequiredView(source, R.id.v_kjzfContent, "field 'v_kjzfContent'");
    target.v_kjzfContent = view;
    view = finder.findRequiredView(source, R.id.iv_kjzf, "field 'iv_kjzf'");
    target.iv_kjzf = finder.castView(view, R.id.iv_kjzf, "field 'iv_kjzf'");
    view = finder.findRequiredView(source, R.id.tv_kjzfName, "field 'tv_kjzfName'");
    target.tv_kjzfName = finder.castView(view, R.id.tv_kjzfName, "field 'tv_kjzfName'");
    view = finder.findRequiredView(source, R.id.tv_wram, "field 'tv_wram'");
    target.tv_wram = finder.castView(view, R.id.tv_wram, "field 'tv_wram'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    // rl_left and tv_all_withdraw are only wired for clicks, so the activity keeps no field for
    // them.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_all_withdraw, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0
          );
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.iv_bank = null;
    target.tv_bankNmae = null;
    target.tv_bankType = null;
    target.tv_bankNo = null;
    target.etWithdrawMoney = null;
    target.tvBalance = null;
    target.next = null;
    target.v_yhkContent = null;
    target.v_widrawAll = null;
    target.v_kjzfContent = null;
    target.iv_kjzf = null;
    target.tv_kjzfName = null;
    target.tv_wram = null;
    target.tv_hint = null;
  }
}
