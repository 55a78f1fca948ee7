/*
 * Connects the AddVatActivity layout to its fields. bind looks up each required view by resource
 * id, casts it to the field's type and stores it on the target. It also gives the add button a
 * debounced click listener that forwards to onViewClicked. unbind clears the same eight fields.
 * bind must run after the layout is in place, because every lookup is required.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AddVatActivity$$ViewBinder<T extends AddVatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // every id used here must exist in the inflated view tree.
    view = finder.findRequiredView(source, R.id.et_company, "field 'et_company'");
    target.et_company = finder.castView(view, R.id.et_company, "field 'et_company'");
    view = finder.findRequiredView(source, R.id.et_company_code, "field 'et_company_code'");
    target.et_company_code = finder.castView(view, R.id.et_company_code, "field 'et_company_code'");
    view = finder.findRequiredView(source, R.id.et_company_address, "field 'et_company_address'");
    target.et_company_address = finder.castView(view, R.id.et_company_address, "field 'et_company_address'");
    view = finder.findRequiredView(source, R.id.et_bank, "field 'et_bank'");
    target.et_bank = finder.castView(view, R.id.et_bank, "field 'et_bank'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_bank_account, "field 'et_bank_account'");
    target.et_bank_account = finder.castView(view, R.id.et_bank_account, "field 'et_bank_account'");
    view = finder.findRequiredView(source, R.id.widget_xieYi, "field 'widgetXieYi'");
    target.widgetXieYi = finder.castView(view, R.id.widget_xieYi, "field 'widgetXieYi'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    // DebouncingOnClickListener ignores taps that arrive before its reset runs, so quick repeat
    // taps on add don't each start a submission. The clicked view is passed on so onViewClicked
    // can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays attached to the button view.
    target.et_company = null;
    target.et_company_code = null;
    target.et_company_address = null;
    target.et_bank = null;
    target.et_phone = null;
    target.et_bank_account = null;
    target.widgetXieYi = null;
    target.btn_add = null;
  }
}
