/*
 * ButterKnife binder that puts the view pager and the tab layout into AfterSaleOrderActivity's
 * fields and clears both in unbind. It sets no click listeners, and either id missing from the
 * layout makes findRequiredView fail.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class AfterSaleOrderActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
  }
}
