/*
 * Declares the image view and three text views of the SKU attribute layout and offers static
 * inflate and bind entry points for R.layout.activity_sku_attribute. The overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind for a view that already exists. The
 * protected constructor stores the views a subclass maps.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public abstract class ActivitySkuAttributeBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, matching the constructor's parameter order,
   * and each is set once.
   */
  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoodsId;

  @NonNull
  public final TextView tvGoodsName;

  protected ActivitySkuAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImage, TextView tvEdit, TextView tvGoodsId, TextView tvGoodsName) {
    // The local field count goes to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImage = ivGoodsImage;
    this.tvEdit = tvEdit;
    this.tvGoodsId = tvGoodsId;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ActivitySkuAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySkuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySkuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the view is added to root or root only supplies layout params.
    return (ActivitySkuAttributeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sku_attribute, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySkuAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout params are applied.
    return (ActivitySkuAttributeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sku_attribute, null, false, bindingComponent);
  }

  public static ActivitySkuAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkuAttributeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result for a view already inflated from this layout.
    return (ActivitySkuAttributeBinding) bind(bindingComponent, view, R.layout.activity_sku_attribute);
  }
}
