/*
 * Declares the typed view fields for the after-sale order details layout and the static ways to
 * get an instance. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_after_sale_ordes_details and cast the result. bind does the same for a view
 * that is already inflated. A concrete subclass builds the view array and passes each view into
 * the protected constructor, the only place the fields are assigned.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_after_sale_ordes_details.
 * Each field is set once
 * in the constructor.
 */
public abstract class ActivityAfterSaleOrdesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsPic;
  /**
   * Typed only as View, so callers get no button-specific methods from this field without a cast.
   */
  @NonNull
  public final View rbtnReply;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvClientDes;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvOrderId;

  /**
   * localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking;
   * subclasses pass the six views in the order of the parameters.
   */
  protected ActivityAfterSaleOrdesDetailsBinding(Object bindingComponent, View root_, int localFieldCount
      , ImageView ivGoodsPic
      , View rbtnReply
      , RecyclerView recyclerView
      , TextView tvClientDes
      , TextView tvGoodsName
      , TextView tvOrderId) {
    super(bindingComponent, root_, localFieldCount);
    this.ivGoodsPic = ivGoodsPic;
    this.rbtnReply = rbtnReply;
    this.recyclerView = recyclerView;
    this.tvClientDes = tvClientDes;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderId = tvOrderId;
  }

  @NonNull
  public static ActivityAfterSaleOrdesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when no per-call component is wanted; the default is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleOrdesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the returned binding still
    // belongs to the layout's own root view.
    return (ActivityAfterSaleOrdesDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_sale_ordes_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAfterSaleOrdesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleOrdesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view stays detached and gets no layout
    // params from a parent.
    return (ActivityAfterSaleOrdesDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_after_sale_ordes_details, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_after_sale_ordes_details layout.
   */
  public static ActivityAfterSaleOrdesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleOrdesDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the base bind builds for the view, and the cast
    // relies on it being this layout's binding.
    return (ActivityAfterSaleOrdesDetailsBinding)bind(bindingComponent, view, R.layout.activity_after_sale_ordes_details);
  }
}
