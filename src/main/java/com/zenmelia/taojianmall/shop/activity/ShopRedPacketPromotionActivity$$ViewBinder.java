/*
 * Looks up the four views of the red-packet promotion list screen by resource id in the given
 * source, casts each to its field's type, and stores it on the target activity. unbind clears the
 * same four fields so the activity no longer holds those views.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class ShopRedPacketPromotionActivity$$ViewBinder<T extends ShopRedPacketPromotionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent, so every id here must
    // exist in the layout the source holds.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.tv_create_coupon, "field 'tvCreateCoupon'");
    target.tvCreateCoupon = finder.castView(view, R.id.tv_create_coupon, "field 'tvCreateCoupon'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind, one for one, so any field added to bind needs a
    // matching line here.
    target.recyclerView = null;
    target.multiStateView = null;
    target.swipeRefresh = null;
    target.tvCreateCoupon = null;
  }
}
