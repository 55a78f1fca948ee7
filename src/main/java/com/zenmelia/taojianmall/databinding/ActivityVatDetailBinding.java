/*
 * Holds typed references to the twelve views with ids in activity_vat_detail: nine TextViews, one
 * QMUIRoundButton and two views typed only as View. Instances are created either by the inflate
 * overloads or by bind on an already inflated root. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the ones that take it. The concrete subclass
 * supplies the views to the protected constructor, which assigns each final field exactly once.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_vat_detail. Each field is set
 * once
 * in the constructor.
 */
public abstract class ActivityVatDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDelete;
  @NonNull
  public final QMUIRoundButton btXiugai;
  /**
   * content and rlLeft are typed only as View; treat either as a specific widget only after a
   * checked cast.
   */
  @NonNull
  public final View content;
  @NonNull
  public final View rlLeft;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvBank;
  @NonNull
  public final TextView tvBankAccount;
  @NonNull
  public final TextView tvCompany;
  @NonNull
  public final TextView tvCompanyCode;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvState;

  /**
   * The twelve views must be passed in this order. A subclass that casts its bindings array in a
   * different order would put a view in the wrong field, and a view of the wrong type makes the
   * subclass's cast throw ClassCastException during construction.
   */
  protected ActivityVatDetailBinding(Object bindingComponent, View root_, int localFieldCount
      , TextView btDelete
      , QMUIRoundButton btXiugai
      , View content
      , View rlLeft
      , TextView title
      , TextView tvAddress
      , TextView tvBank
      , TextView tvBankAccount
      , TextView tvCompany
      , TextView tvCompanyCode
      , TextView tvPhone
      , TextView tvState) {
    super(bindingComponent, root_, localFieldCount);
    this.btDelete = btDelete;
    this.btXiugai = btXiugai;
    this.content = content;
    this.rlLeft = rlLeft;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvCompany = tvCompany;
    this.tvCompanyCode = tvCompanyCode;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityVatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot chooses whether the inflated root is added to root or only given its layout
    // parameters.
    return (ActivityVatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return (ActivityVatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vat_detail, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_vat_detail layout.
   */
  public static ActivityVatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVatDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the activity_vat_detail layout id so that ViewDataBinding builds the binding for that
    // layout over the given view.
    return (ActivityVatDetailBinding)bind(bindingComponent, view, R.layout.activity_vat_detail);
  }
}
