/*
 * Declares the views of the settle-accounts layout as public final fields and offers static ways
 * to obtain a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_shop_settle_accounts. The bind overloads
 * follow the same path through ViewDataBinding.bind for a view that is already inflated. The
 * protected constructor only stores what a subclass passes in, so the subclass decides which
 * mapped view goes into each field.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public abstract class ActivityShopSettleAccountsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final TextView tvAgoMouth;

  @NonNull
  public final TextView tvApplyForBill;

  @NonNull
  public final TextView tvBeforeMouth;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillRate;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLookBill;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSaleNo;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvStatus;

  protected ActivityShopSettleAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBill, TextView tvAgoMouth, TextView tvApplyForBill,
      TextView tvBeforeMouth, TextView tvBillMoney, TextView tvBillRate, TextView tvCommission,
      TextView tvCommissionRate, TextView tvDetails, TextView tvLookBill, TextView tvMouth,
      TextView tvName, TextView tvSaleMoney, TextView tvSaleNo, TextView tvSaleType,
      TextView tvStatus) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBill = llBill;
    this.tvAgoMouth = tvAgoMouth;
    this.tvApplyForBill = tvApplyForBill;
    this.tvBeforeMouth = tvBeforeMouth;
    this.tvBillMoney = tvBillMoney;
    this.tvBillRate = tvBillRate;
    this.tvCommission = tvCommission;
    this.tvCommissionRate = tvCommissionRate;
    this.tvDetails = tvDetails;
    this.tvLookBill = tvLookBill;
    this.tvMouth = tvMouth;
    this.tvName = tvName;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSaleNo = tvSaleNo;
    this.tvSaleType = tvSaleType;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityShopSettleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component; root is @NonNull here,
    // while the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (ActivityShopSettleAccountsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_settle_accounts, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShopSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the new view gets no layout params from a
    // parent.
    return (ActivityShopSettleAccountsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_settle_accounts, null, false, bindingComponent);
  }

  public static ActivityShopSettleAccountsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSettleAccountsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result to this binding type.
    return (ActivityShopSettleAccountsBinding) bind(bindingComponent, view, R.layout.activity_shop_settle_accounts);
  }
}
