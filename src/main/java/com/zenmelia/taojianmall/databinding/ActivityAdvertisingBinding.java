/*
 * Gives typed access to the views of the activity_advertising layout. The static inflate and bind
 * methods give the layout id to ViewDataBinding, which creates the concrete subclass; that
 * subclass looks up each view by id and passes it to the protected constructor, which stores it in
 * a public final field. Callers get the result cast to this type and use fields such as ivAdvImg
 * or rbtnPreview directly.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

/**
 * Holds one final field for each view with an id in R.layout.activity_advertising. Each field is
 * set once
 * in the constructor.
 */
public abstract class ActivityAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final TextView etAdvName;
  @NonNull
  public final ImageView ivAddAdvPhoto;
  @NonNull
  public final ImageView ivAdvImg;
  @NonNull
  public final QMUIRoundButton rbtnPreview;
  @NonNull
  public final QMUIRoundButton rbtnSetUrl;
  @NonNull
  public final TextView save;

  /**
   * The subclass supplies the six views by position in this order, so a change to the parameter
   * list must be mirrored in that call; localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ActivityAdvertisingBinding(Object bindingComponent, View root_, int localFieldCount
      , TextView etAdvName
      , ImageView ivAddAdvPhoto
      , ImageView ivAdvImg
      , QMUIRoundButton rbtnPreview
      , QMUIRoundButton rbtnSetUrl
      , TextView save) {
    super(bindingComponent, root_, localFieldCount);
    this.etAdvName = etAdvName;
    this.ivAddAdvPhoto = ivAddAdvPhoto;
    this.ivAdvImg = ivAdvImg;
    this.rbtnPreview = rbtnPreview;
    this.rbtnSetUrl = rbtnSetUrl;
    this.save = save;
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it.
    return (ActivityAdvertisingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertising, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is left detached and without container layout
    // parameters.
    return (ActivityAdvertisingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertising, null, false, bindingComponent);
  }

  /**
   * view must be the root of an already inflated activity_advertising layout.
   */
  public static ActivityAdvertisingBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing R.layout.activity_advertising lets the framework choose the matching generated class
    // for view.
    return (ActivityAdvertisingBinding)bind(bindingComponent, view, R.layout.activity_advertising);
  }
}
