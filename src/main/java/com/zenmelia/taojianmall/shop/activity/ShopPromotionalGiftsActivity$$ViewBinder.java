/*
 * Binds the three views behind ShopPromotionalGiftsActivity's list (its RecyclerView,
 * SwipeRefreshLayout and MultiStateView) by id from the given source, and nulls them on unbind.
 * findRequiredView fails with the quoted field name if the layout lacks an id, and castView
 * assigns the found view to the matching target field.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class ShopPromotionalGiftsActivity$$ViewBinder<T extends ShopPromotionalGiftsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
