/*
 * Binds CashDepositActivity's category button and amount field into target.rbtnSelect and
 * target.etMoney. Clicks on the category button and the apply button go to onViewClicked(View).
 * unbind nulls both fields.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public class CashDepositActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.CashDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the listener, because rbtn_select is stored and
    // also clickable.
    view = finder.findRequiredView(source, R.id.rbtn_select, "field 'rbtnSelect' and method 'onViewClicked'");
    target.rbtnSelect = finder.castView(view, R.id.rbtn_select, "field 'rbtnSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_money is stored but gets no listener.
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    // The apply button gets only a listener; no field holds it.
    view = finder.findRequiredView(source, R.id.rbtn_apply_for, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rbtnSelect = null;
    target.etMoney = null;
  }
}
