/*
 * Binds the shop goods management layout, exposing its search EditText, its TabLayout and its
 * ViewPager as final fields. Two inflate pairs and one bind pair give callers a binding either
 * with a freshly inflated layout or on top of an existing root. Each overload without a component
 * argument adds DataBindingUtil's default component and calls the deprecated variant, which
 * reaches ViewDataBinding. ActivityShopGoodsManageBindingImpl supplies the three views to the
 * protected constructor in the order etSearch, tabLayout, vp.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_shop_goods_manage. Each field
 * is set once
 * in the constructor.
 */
public abstract class ActivityShopGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager vp;

  protected ActivityShopGoodsManageBinding(Object bindingComponent, View root_, int localFieldCount
      , EditText etSearch
      , TabLayout tabLayout
      , ViewPager vp) {
    // localFieldCount comes from the subclass; ActivityShopGoodsManageBindingImpl passes 0, so no
    // observable fields are tracked.
    super(bindingComponent, root_, localFieldCount);
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityShopGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; per LayoutInflater, attachToRoot only matters when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopGoodsManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_goods_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopGoodsManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_goods_manage, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_goods_manage layout.
   */
  public static ActivityShopGoodsManageBinding bind(@NonNull View view) {
    // Does not inflate; view must already hold the goods management layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodsManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityShopGoodsManageBinding)bind(bindingComponent, view, R.layout.activity_shop_goods_manage);
  }
}
