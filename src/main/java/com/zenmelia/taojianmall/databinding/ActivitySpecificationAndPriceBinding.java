/*
 * Declares the four round buttons, two RecyclerViews and one TextView of the
 * specification-and-price layout and provides static inflate and bind entry points for it. The
 * overloads that take no component pass DataBindingUtil's default to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal with R.layout.activity_specification_and_price, or
 * ViewDataBinding.bind for a view that is already inflated. The protected constructor only stores
 * what a subclass hands in.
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
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public abstract class ActivitySpecificationAndPriceBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, the same order as the constructor's view
   * parameters. Each is final and set once.
   */
  @NonNull
  public final QMUIRoundButton rbtnAddPrize;

  @NonNull
  public final QMUIRoundButton rbtnAddPrizeall;

  @NonNull
  public final QMUIRoundButton rbtnAddSpecification;

  @NonNull
  public final QMUIRoundButton rbtnDeleteSpecification;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvSpecification;

  @NonNull
  public final TextView tvSpcCount;

  protected ActivitySpecificationAndPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton rbtnAddPrize, QMUIRoundButton rbtnAddPrizeall,
      QMUIRoundButton rbtnAddSpecification, QMUIRoundButton rbtnDeleteSpecification,
      RecyclerView rvPrice, RecyclerView rvSpecification, TextView tvSpcCount) {
    // The local field count tells the base class how many observable fields it tracks; the Impl
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnAddPrize = rbtnAddPrize;
    this.rbtnAddPrizeall = rbtnAddPrizeall;
    this.rbtnAddSpecification = rbtnAddSpecification;
    this.rbtnDeleteSpecification = rbtnDeleteSpecification;
    this.rvPrice = rvPrice;
    this.rvSpecification = rvSpecification;
    this.tvSpcCount = tvSpcCount;
  }

  @NonNull
  public static ActivitySpecificationAndPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecificationAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but root must be non-null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecificationAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (ActivitySpecificationAndPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_specification_and_price, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySpecificationAndPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return (ActivitySpecificationAndPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_specification_and_price, null, false, bindingComponent);
  }

  public static ActivitySpecificationAndPriceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecificationAndPriceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result to this binding type.
    return (ActivitySpecificationAndPriceBinding) bind(bindingComponent, view, R.layout.activity_specification_and_price);
  }
}
