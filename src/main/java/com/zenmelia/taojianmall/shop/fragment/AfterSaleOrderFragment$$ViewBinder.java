/*
 * Looks up the list, swipe-refresh layout and multi-state view of AfterSaleOrderFragment by id and
 * casts them into its fields, failing at bind time if any is absent from the layout. unbind clears
 * the three references so no views are held afterwards.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class AfterSaleOrderFragment$$ViewBinder<T extends AfterSaleOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.multiStateView = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
