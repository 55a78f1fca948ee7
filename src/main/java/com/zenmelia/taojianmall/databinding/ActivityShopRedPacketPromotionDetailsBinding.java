/*
 * Gives typed access to the two views of the red packet promotion details layout, a sliding tab
 * strip and a view pager. Instances come from the inflate overloads or from bind on a root that is
 * already inflated. Every path is routed through ViewDataBinding with
 * R.layout.activity_shop_red_packet_promotion_details and cast back to this abstract type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in
 * R.layout.activity_shop_red_packet_promotion_details. Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopRedPacketPromotionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager vp;

  /**
   * Only stores the two views; the subclass passes them from slots 1 and 2 of its mapped bindings
   * array, with slot 0 holding the root.
   */
  protected ActivityShopRedPacketPromotionDetailsBinding(Object bindingComponent, View root_, int localFieldCount
      , SlidingTabLayout tabLayout
      , ViewPager vp) {
    super(bindingComponent, root_, localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the new view stays
   * unattached.
   */
  @NonNull
  public static ActivityShopRedPacketPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and binding creation happen in one call to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityShopRedPacketPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopRedPacketPromotionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_red_packet_promotion_details, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is used, so the returned root has no container layout parameters and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityShopRedPacketPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRedPacketPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopRedPacketPromotionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_red_packet_promotion_details, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_red_packet_promotion_details layout.
   */
  public static ActivityShopRedPacketPromotionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must carry the binding tag written at inflation; the library rejects a view that was not
   * inflated from a binding layout.
   */
  @Deprecated
  public static ActivityShopRedPacketPromotionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityShopRedPacketPromotionDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_red_packet_promotion_details);
  }
}
