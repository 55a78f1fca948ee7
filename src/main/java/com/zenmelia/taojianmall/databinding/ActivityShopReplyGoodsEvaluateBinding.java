/*
 * Binding for the reply goods evaluate layout, which has no views with ids, so it exposes no view
 * fields and gives access only to the root through getRoot(). Instances come from the inflate
 * overloads or from bind on an already inflated root, all routed through ViewDataBinding with this
 * layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_shop_reply_goods_evaluate.
 * Each field is set once
 * in the constructor.
 */
public abstract class ActivityShopReplyGoodsEvaluateBinding extends ViewDataBinding {

  /**
   * Holds nothing of its own; ViewDataBinding keeps the root and the count of observable fields.
   */
  protected ActivityShopReplyGoodsEvaluateBinding(Object bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityShopReplyGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopReplyGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityShopReplyGoodsEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_reply_goods_evaluate, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches binding.getRoot().
   */
  @NonNull
  public static ActivityShopReplyGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopReplyGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityShopReplyGoodsEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_reply_goods_evaluate, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_shop_reply_goods_evaluate layout.
   */
  public static ActivityShopReplyGoodsEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a view inflated from a binding layout; the library reads its binding
   * tag to match it to this layout.
   */
  @Deprecated
  public static ActivityShopReplyGoodsEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityShopReplyGoodsEvaluateBinding)bind(bindingComponent, view, R.layout.activity_shop_reply_goods_evaluate);
  }
}
