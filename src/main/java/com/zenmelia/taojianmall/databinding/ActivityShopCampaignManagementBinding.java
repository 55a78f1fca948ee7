/*
 * Declares the typed fields for the shop campaign management layout, which names two
 * RecyclerViews. The static inflate and bind overloads get the binding through ViewDataBinding
 * with R.layout.activity_shop_campaign_management. Those without a component argument first fetch
 * DataBindingUtil's default component, then delegate to the deprecated overloads that take one. A
 * concrete subclass passes both lists into the protected constructor, which assigns the final
 * fields once.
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

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_shop_campaign_management.
 * Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopCampaignManagementBinding extends ViewDataBinding {
  /**
   * First of the two lists; this field holds the view mapped to rv_campaign_management.
   */
  @NonNull
  public final RecyclerView rvCampaignManagement;
  /**
   * Second list, kept apart from rvCampaignManagement so each can hold its own adapter.
   */
  @NonNull
  public final RecyclerView rvCouponManage;

  /**
   * localFieldCount is forwarded to ViewDataBinding; the two lists must arrive in the order
   * rvCampaignManagement, rvCouponManage.
   */
  protected ActivityShopCampaignManagementBinding(Object bindingComponent, View root_, int localFieldCount
      , RecyclerView rvCampaignManagement
      , RecyclerView rvCouponManage) {
    super(bindingComponent, root_, localFieldCount);
    this.rvCampaignManagement = rvCampaignManagement;
    this.rvCouponManage = rvCouponManage;
  }

  @NonNull
  public static ActivityShopCampaignManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCampaignManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, but the binding still belongs to
    // the layout's own root.
    return (ActivityShopCampaignManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_campaign_management, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopCampaignManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCampaignManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false mean the result is detached and gets no parent layout params.
    return (ActivityShopCampaignManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_campaign_management, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_campaign_management layout.
   */
  public static ActivityShopCampaignManagementBinding bind(@NonNull View view) {
    // view must already be the root of this inflated layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCampaignManagementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id chooses the binding class the base bind builds, and the cast depends on it
    // matching this layout.
    return (ActivityShopCampaignManagementBinding)bind(bindingComponent, view, R.layout.activity_shop_campaign_management);
  }
}
