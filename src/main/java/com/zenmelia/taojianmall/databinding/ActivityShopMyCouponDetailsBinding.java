/*
 * Holds typed references to the ten TextViews of the shop coupon details layout, including one
 * with the id save. Callers inflate R.layout.activity_shop_my_coupon_details through an inflate
 * overload or wrap an existing root with bind; every overload without a component argument adds
 * DataBindingUtil's default component and forwards to the deprecated variant that calls
 * ViewDataBinding. ActivityShopMyCouponDetailsBindingImpl resolves the views and passes them to
 * the protected constructor, which stores each one exactly once.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_shop_my_coupon_details. Each
 * field is set once
 * in the constructor.
 */
public abstract class ActivityShopMyCouponDetailsBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the layout's save view must be a TextView or a subclass, or the
   * Impl's cast fails at construction.
   */
  @NonNull
  public final TextView save;
  @NonNull
  public final TextView tvActivityRule;
  @NonNull
  public final TextView tvCouponValidity;
  @NonNull
  public final TextView tvCreateCouponTime;
  @NonNull
  public final TextView tvGainCouponTime;
  @NonNull
  public final TextView tvGainType;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSendNumber;
  /**
   * The field name follows the layout id tv_totle_number; renaming the id in the layout changes
   * this field's name.
   */
  @NonNull
  public final TextView tvTotleNumber;
  @NonNull
  public final TextView tvUseNumber;

  protected ActivityShopMyCouponDetailsBinding(Object bindingComponent, View root_, int localFieldCount
      , TextView save
      , TextView tvActivityRule
      , TextView tvCouponValidity
      , TextView tvCreateCouponTime
      , TextView tvGainCouponTime
      , TextView tvGainType
      , TextView tvName
      , TextView tvSendNumber
      , TextView tvTotleNumber
      , TextView tvUseNumber) {
    // Arguments arrive in the same order as the Impl's slots 1 to 10; since all ten share one
    // type, a swap would compile but mix up the fields.
    super(bindingComponent, root_, localFieldCount);
    this.save = save;
    this.tvActivityRule = tvActivityRule;
    this.tvCouponValidity = tvCouponValidity;
    this.tvCreateCouponTime = tvCreateCouponTime;
    this.tvGainCouponTime = tvGainCouponTime;
    this.tvGainType = tvGainType;
    this.tvName = tvName;
    this.tvSendNumber = tvSendNumber;
    this.tvTotleNumber = tvTotleNumber;
    this.tvUseNumber = tvUseNumber;
  }

  @NonNull
  public static ActivityShopMyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopMyCouponDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_my_coupon_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopMyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMyCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopMyCouponDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_my_coupon_details, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_my_coupon_details layout.
   */
  public static ActivityShopMyCouponDetailsBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMyCouponDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the runtime creates; the result is cast to this
    // type.
    return (ActivityShopMyCouponDetailsBinding)bind(bindingComponent, view, R.layout.activity_shop_my_coupon_details);
  }
}
