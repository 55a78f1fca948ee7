/*
 * Binds the dispute fragment's list, swipe-refresh layout and multi-state view by resource id.
 * findRequiredView makes a layout that lacks any of them fail at bind time, with a message naming
 * the field. unbind sets the same three fields back to null.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class AfterSaleOrderDisputeFragment$$ViewBinder<T extends AfterSaleOrderDisputeFragment> implements ButterKnife.ViewBinder<T> {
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
