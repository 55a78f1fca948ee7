/*
 * Exposes four views of the activity_vat layout: a MultiStateView, an add view typed only as View,
 * a RecyclerView and a SmartRefreshLayout. Instances come either from the inflate overloads, which
 * create the layout, or from bind, which wraps a root inflated elsewhere. Each overload that lacks
 * a component fetches the default one and delegates. The fields are final and set once by the
 * constructor, so they refer to the views of one layout instance for the whole life of the
 * binding.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_vat. Each field is set once
 * in the constructor.
 */
public abstract class ActivityVatBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;
  /**
   * Declared as plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View rbtnAdd;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Subclasses must pass the views in this parameter order, matching slots 1 to 4 of their
   * bindings array.
   */
  protected ActivityVatBinding(Object bindingComponent, View root_, int localFieldCount
      , MultiStateView multiStateView
      , View rbtnAdd
      , RecyclerView recyclerView
      , SmartRefreshLayout swipeRefresh) {
    super(bindingComponent, root_, localFieldCount);
    this.multiStateView = multiStateView;
    this.rbtnAdd = rbtnAdd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return (ActivityVatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // parent.
    return (ActivityVatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_vat layout.
   */
  public static ActivityVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityVatBinding)bind(bindingComponent, view, R.layout.activity_vat);
  }
}
