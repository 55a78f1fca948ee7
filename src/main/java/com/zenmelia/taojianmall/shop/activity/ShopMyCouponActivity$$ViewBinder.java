/*
 * Binds five views of the coupon list screen into the activity's fields and sends clicks on the
 * create button to onViewClicked. Each lookup fails, naming the field or method, if the layout
 * lacks that id.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class ShopMyCouponActivity$$ViewBinder<T extends ShopMyCouponActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the click listener below captures it.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.multiStateView = (MultiStateView) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
    target.tvCreateNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_number, "field 'tvCreateNumber'"), R.id.tv_create_number, "field 'tvCreateNumber'");
    target.tvSurplusNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_surplus_number, "field 'tvSurplusNumber'"), R.id.tv_surplus_number, "field 'tvSurplusNumber'");
    // The button is not stored; its listener is the only link to it. DebouncingOnClickListener
    // drops repeat clicks that arrive in quick succession, so one tap opens one creation screen.
    View view = (View) finder.findRequiredView(source, R.id.create_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls only the five view fields; the listener that bind set on the create button is not
   * removed.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.multiStateView = null;
    target.swipeRefresh = null;
    target.tvCreateNumber = null;
    target.tvSurplusNumber = null;
  }
}
