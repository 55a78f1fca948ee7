/*
 * Fills the install screen's two checkboxes, three text views and save button from the layout by
 * id, and routes save-button clicks to target.click. Each lookup is required, so a missing id
 * fails at bind time. unbind nulls the six fields, while the click listener stays on the view.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class InstallServiceFragment$$ViewBinder<T extends InstallServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.cbSelf = finder.castView((View) finder.findRequiredView(source, R.id.cb_self, "field 'cbSelf'"), R.id.cb_self, "field 'cbSelf'");
    target.cbMail = finder.castView((View) finder.findRequiredView(source, R.id.cb_mail, "field 'cbMail'"), R.id.cb_mail, "field 'cbMail'");
    target.tvCate = finder.castView((View) finder.findRequiredView(source, R.id.tv_cate, "field 'tvCate'"), R.id.tv_cate, "field 'tvCate'");
    target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvMoneyRange = finder.castView((View) finder.findRequiredView(source, R.id.tv_money_range, "field 'tvMoneyRange'"), R.id.tv_money_range, "field 'tvMoneyRange'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'click'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // The debouncing listener filters rapid repeated clicks before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cbSelf = null;
    target.cbMail = null;
    target.tvCate = null;
    target.tvMoney = null;
    target.tvMoneyRange = null;
    target.btnSave = null;
  }
}
