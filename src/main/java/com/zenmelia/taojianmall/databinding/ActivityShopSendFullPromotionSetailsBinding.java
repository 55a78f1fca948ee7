/*
 * Exposes the views of the activity_shop_send_full_promotion_setails layout as typed public
 * fields: a SlidingTabLayout, a ViewPager and eight TextViews. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated root with
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the ones that take it. ViewDataBinding then builds the concrete subclass, which
 * passes each view into the protected constructor.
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
 * R.layout.activity_shop_send_full_promotion_setails. Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopSendFullPromotionSetailsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final TextView tvActivityRule;
  @NonNull
  public final TextView tvAd;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvIsAll;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvSn;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final ViewPager vp;

  /**
   * localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields; a subclass that observes nothing passes 0. The views arrive in the same order as the
   * fields, so a subclass must keep that order when it casts its bindings array.
   */
  protected ActivityShopSendFullPromotionSetailsBinding(Object bindingComponent, View root_, int localFieldCount
      , SlidingTabLayout tabLayout
      , TextView tvActivityRule
      , TextView tvAd
      , TextView tvEndTime
      , TextView tvIsAll
      , TextView tvName
      , TextView tvRemark
      , TextView tvSn
      , TextView tvStartTime
      , ViewPager vp) {
    super(bindingComponent, root_, localFieldCount);
    this.tabLayout = tabLayout;
    this.tvActivityRule = tvActivityRule;
    this.tvAd = tvAd;
    this.tvEndTime = tvEndTime;
    this.tvIsAll = tvIsAll;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSn = tvSn;
    this.tvStartTime = tvStartTime;
    this.vp = vp;
  }

  @NonNull
  public static ActivityShopSendFullPromotionSetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSendFullPromotionSetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters and may be null. The cast holds because the binding built
    // for this layout id is of this type.
    return (ActivityShopSendFullPromotionSetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_send_full_promotion_setails, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopSendFullPromotionSetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSendFullPromotionSetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is detached and gets no parent layout
    // parameters.
    return (ActivityShopSendFullPromotionSetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_send_full_promotion_setails, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_send_full_promotion_setails layout.
   */
  public static ActivityShopSendFullPromotionSetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSendFullPromotionSetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Hands the layout id to ViewDataBinding's protected bind, which builds the binding for this
    // layout over the given view.
    return (ActivityShopSendFullPromotionSetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_send_full_promotion_setails);
  }
}
