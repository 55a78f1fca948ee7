/*
 * Exposes the three views of the send full promotion layout, a MultiStateView, a RecyclerView and
 * a SwipeRefreshLayout, as typed final fields. Callers obtain it by inflating the layout through
 * an inflate overload, or by passing an already inflated root to bind. All paths go through
 * ViewDataBinding with R.layout.activity_shop_send_full_promotion, and the result is cast to this
 * abstract type. Overloads without a component substitute DataBindingUtil.getDefaultComponent(),
 * which may be null.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_shop_send_full_promotion.
 * Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopSendFullPromotionBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores views already resolved by a subclass; localFieldCount is passed to ViewDataBinding for
   * tracking observable fields.
   */
  protected ActivityShopSendFullPromotionBinding(Object bindingComponent, View root_, int localFieldCount
      , MultiStateView multiStateView
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root_, localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * root provides layout parameters, and the inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityShopSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and builds the binding in one call to ViewDataBinding.inflateInternal; the component
   * is passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityShopSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopSendFullPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_send_full_promotion, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and does not attach, so the caller must place binding.getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityShopSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopSendFullPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_send_full_promotion, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_send_full_promotion layout.
   */
  public static ActivityShopSendFullPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library matches view by the binding tag written at inflation and rejects a view that did
   * not come from a binding layout.
   */
  @Deprecated
  public static ActivityShopSendFullPromotionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityShopSendFullPromotionBinding)bind(bindingComponent, view, R.layout.activity_shop_send_full_promotion);
  }
}
