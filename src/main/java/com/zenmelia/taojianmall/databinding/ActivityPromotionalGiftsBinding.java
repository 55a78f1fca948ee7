/*
 * Declares the typed view fields for the promotional gifts layout: a MultiStateView, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads without a component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads. These call
 * inflateInternal with R.layout.activity_promotional_gifts and cast the result. bind wraps an
 * already inflated root in the same way, and a concrete subclass passes the three views into the
 * protected constructor.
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
 * Holds one final field for each view with an id in R.layout.activity_promotional_gifts. Each field
 * is set once
 * in the constructor.
 */
public abstract class ActivityPromotionalGiftsBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The support library SwipeRefreshLayout for this screen.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * localFieldCount goes to ViewDataBinding; the views must arrive in the order multiStateView,
   * recyclerView, swipeRefresh.
   */
  protected ActivityPromotionalGiftsBinding(Object bindingComponent, View root_, int localFieldCount
      , MultiStateView multiStateView
      , RecyclerView recyclerView
      , SwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root_, localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityPromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPromotionalGiftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotional_gifts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated root detached; callers attach it themselves.
    return (ActivityPromotionalGiftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotional_gifts, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_promotional_gifts layout.
   */
  public static ActivityPromotionalGiftsBinding bind(@NonNull View view) {
    // view must be the layout's root; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionalGiftsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // R.layout.activity_promotional_gifts tells the base bind which binding class to build, and
    // the cast relies on that.
    return (ActivityPromotionalGiftsBinding)bind(bindingComponent, view, R.layout.activity_promotional_gifts);
  }
}
