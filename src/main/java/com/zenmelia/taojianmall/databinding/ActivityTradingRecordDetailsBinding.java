/*
 * Declares the eight text views of the trading-record details layout as public final fields and
 * offers static inflate and bind entry points for R.layout.activity_trading_record_details.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal to create the views, or
 * ViewDataBinding.bind to wrap a view that already exists. The protected constructor only stores
 * the views a subclass has mapped, so that subclass decides which view fills each field.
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

public abstract class ActivityTradingRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected ActivityTradingRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBalance, TextView tvMoney, TextView tvName,
      TextView tvOrderId, TextView tvPayType, TextView tvService, TextView tvTime, TextView tvType) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvPayType = tvPayType;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityTradingRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradingRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but here root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTradingRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (ActivityTradingRecordDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trading_record_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTradingRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (ActivityTradingRecordDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trading_record_details, null, false, bindingComponent);
  }

  public static ActivityTradingRecordDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradingRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result to this binding type.
    return (ActivityTradingRecordDetailsBinding) bind(bindingComponent, view, R.layout.activity_trading_record_details);
  }
}
