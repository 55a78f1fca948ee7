/*
 * Provides the inflate and bind entry points for the activity_vat_manage layout and declares no
 * view fields, so callers reach its views only through the binding's root. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the ones that take it.
 * The concrete subclass calls the protected constructor.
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
 * Holds one final field for each view with an id in R.layout.activity_vat_manage. Each field is set
 * once
 * in the constructor.
 */
public abstract class ActivityVatManageBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, where localFieldCount sizes the table of observed fields.
   */
  protected ActivityVatManageBinding(Object bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  @NonNull
  public static ActivityVatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, only root's layout
    // parameters are used.
    return (ActivityVatManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVatManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityVatManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat_manage, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_vat_manage layout.
   */
  public static ActivityVatManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVatManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for the given view against the layout id of activity_vat_manage.
    return (ActivityVatManageBinding)bind(bindingComponent, view, R.layout.activity_vat_manage);
  }
}
