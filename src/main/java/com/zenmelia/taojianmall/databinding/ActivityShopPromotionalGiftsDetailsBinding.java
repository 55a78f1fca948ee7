/*
 * Gives typed access to the views of the promotional gifts details layout: a sliding tab strip,
 * five text views and a view pager. An instance comes from one of the inflate overloads, which
 * inflate the layout and build the binding in one call, or from bind, which wraps a root that is
 * already inflated. Every path goes through ViewDataBinding and is cast to this abstract type, so
 * callers never name the subclass. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), which is null until one has been set.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in
 * R.layout.activity_shop_promotional_gifts_details. Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopPromotionalGiftsDetailsBinding extends ViewDataBinding {
  /**
   * Tab strip filled from slot 1 of the subclass's mapped bindings array.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final TextView tvActCode;
  @NonNull
  public final TextView tvActEnd;
  @NonNull
  public final TextView tvActName;
  @NonNull
  public final TextView tvActRemark;
  @NonNull
  public final TextView tvActStart;
  /**
   * View pager filled from slot 7, the last slot of the mapped array.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * localFieldCount goes to ViewDataBinding to size its tracking of observable fields; the
   * subclass passes 0 and supplies these views in slot order 1 to 7.
   */
  protected ActivityShopPromotionalGiftsDetailsBinding(Object bindingComponent, View root_, int localFieldCount
      , SlidingTabLayout tabLayout
      , TextView tvActCode
      , TextView tvActEnd
      , TextView tvActName
      , TextView tvActRemark
      , TextView tvActStart
      , ViewPager vp) {
    super(bindingComponent, root_, localFieldCount);
    this.tabLayout = tabLayout;
    this.tvActCode = tvActCode;
    this.tvActEnd = tvActEnd;
    this.tvActName = tvActName;
    this.tvActRemark = tvActRemark;
    this.tvActStart = tvActStart;
    this.vp = vp;
  }

  /**
   * root supplies layout parameters; when attachToRoot is false the inflated view is returned
   * without being added to root.
   */
  @NonNull
  public static ActivityShopPromotionalGiftsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view tree and the binding together through ViewDataBinding.inflateInternal, passing
   * the component through unchanged, null included.
   */
  @NonNull
  @Deprecated
  public static ActivityShopPromotionalGiftsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopPromotionalGiftsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_promotional_gifts_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put binding.getRoot() into a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityShopPromotionalGiftsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopPromotionalGiftsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopPromotionalGiftsDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_promotional_gifts_details, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_promotional_gifts_details layout.
   */
  public static ActivityShopPromotionalGiftsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library matches view to this layout by the binding tag set at inflation, and rejects a
   * view that was not inflated from a binding layout.
   */
  @Deprecated
  public static ActivityShopPromotionalGiftsDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityShopPromotionalGiftsDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_promotional_gifts_details);
  }
}
