/*
 * Binds VatDetailActivity's views by resource id: the state, company, tax code, address, phone,
 * bank and title text views, the edit and delete buttons, and the content container. The edit
 * button, the delete button and the rl_left area each get a debounced listener, and all three
 * forward to the same onViewClicked, which tells them apart by the view's id. unbind nulls the
 * eleven stored fields. rl_left is never stored, so there is nothing to clear for it.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class VatDetailActivity$$ViewBinder<T extends VatDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
    view = finder.findRequiredView(source, R.id.tv_company_code, "field 'mTvCompanyCode'");
    target.mTvCompanyCode = finder.castView(view, R.id.tv_company_code, "field 'mTvCompanyCode'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'mTvBank'");
    target.mTvBank = finder.castView(view, R.id.tv_bank, "field 'mTvBank'");
    view = finder.findRequiredView(source, R.id.tv_bank_account, "field 'mTvBankAccount'");
    target.mTvBankAccount = finder.castView(view, R.id.tv_bank_account, "field 'mTvBankAccount'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    // The edit button is stored and also given a listener, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.bt_xiugai, "field 'mBtXiugai' and method 'onViewClicked'");
    target.mBtXiugai = finder.castView(view, R.id.bt_xiugai, "field 'mBtXiugai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button follows the same pattern. Its listener passes the view so onViewClicked
    // can match bt_delete.
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onViewClicked'");
    target.mBtDelete = finder.castView(view, R.id.bt_delete, "field 'mBtDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because the content field is a plain View.
    target.content = finder.findRequiredView(source, R.id.content, "field 'content'");
    // rl_left is bound only for clicks. Passing p0 lets onViewClicked match its id and finish.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvState = null;
    target.mTvCompany = null;
    target.mTvCompanyCode = null;
    target.tvAddress = null;
    target.mTvPhone = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
    target.mTitle = null;
    target.mBtXiugai = null;
    target.mBtDelete = null;
    target.content = null;
  }
}
