/*
 * Gives typed access to the views of the activity_add_vat layout. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass; that subclass
 * finds each view by id and passes it into the protected constructor here. The result comes back
 * cast to this type, so callers read public fields such as etPhone instead of calling
 * findViewById.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.XieYiView;

/**
 * Holds one final field for each view with an id in R.layout.activity_add_vat. Each field is set
 * once
 * in the constructor.
 */
public abstract class ActivityAddVatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;
  @NonNull
  public final EditText etBank;
  @NonNull
  public final EditText etBankAccount;
  @NonNull
  public final EditText etCompany;
  @NonNull
  public final EditText etCompanyAddress;
  @NonNull
  public final EditText etCompanyCode;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final XieYiView widgetXieYi;

  /**
   * localFieldCount goes straight to ViewDataBinding; the subclass passes the eight views by
   * position, so reordering these parameters means changing that call too.
   */
  protected ActivityAddVatBinding(Object bindingComponent, View root_, int localFieldCount
      , Button btnAdd
      , EditText etBank
      , EditText etBankAccount
      , EditText etCompany
      , EditText etCompanyAddress
      , EditText etCompanyCode
      , EditText etPhone
      , XieYiView widgetXieYi) {
    super(bindingComponent, root_, localFieldCount);
    this.btnAdd = btnAdd;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etCompany = etCompany;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyCode = etCompanyCode;
    this.etPhone = etPhone;
    this.widgetXieYi = widgetXieYi;
  }

  @NonNull
  public static ActivityAddVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityAddVatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_vat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached.
    return (ActivityAddVatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_vat, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_add_vat layout.
   */
  public static ActivityAddVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the binding framework which generated binding class to build around
    // view.
    return (ActivityAddVatBinding)bind(bindingComponent, view, R.layout.activity_add_vat);
  }
}
