/*
 * Gives typed access to the views of the create-send-full-promotion layout: a save button, five
 * check boxes, eight text fields and five text views, each held in a final field. inflate builds
 * R.layout.activity_create_send_full_promotion, and bind wraps an existing view tree built from
 * it. The forms without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which call into ViewDataBinding.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public abstract class ActivityCreateSendFullPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * cbIsAll and cbNoAll are two independent check boxes, and nothing in this class keeps them from
   * both being checked.
   */
  @NonNull
  public final AppCompatCheckBox cbIsAll;

  @NonNull
  public final AppCompatCheckBox cbIsLimit;

  @NonNull
  public final AppCompatCheckBox cbLimitTime;

  @NonNull
  public final AppCompatCheckBox cbNoAll;

  @NonNull
  public final AppCompatCheckBox cbQualification;

  @NonNull
  public final EditText etAd;

  @NonNull
  public final EditText etDownNum;

  @NonNull
  public final EditText etFullPrice1;

  @NonNull
  public final EditText etFullPrice2;

  @NonNull
  public final EditText etFullPrice3;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUpNum;

  /**
   * tvAdSize, like tvNameSize and tvRemarkSize, is a plain TextView, and this class does not
   * update it from the text fields.
   */
  @NonNull
  public final TextView tvAdSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNameSize;

  @NonNull
  public final TextView tvRemarkSize;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters are in alphabetical field order, which differs from the layout order, so each view
   * must be passed in the matching position.
   */
  protected ActivityCreateSendFullPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, AppCompatCheckBox cbIsAll,
      AppCompatCheckBox cbIsLimit, AppCompatCheckBox cbLimitTime, AppCompatCheckBox cbNoAll,
      AppCompatCheckBox cbQualification, EditText etAd, EditText etDownNum, EditText etFullPrice1,
      EditText etFullPrice2, EditText etFullPrice3, EditText etName, EditText etRemark,
      EditText etUpNum, TextView tvAdSize, TextView tvEndTime, TextView tvNameSize,
      TextView tvRemarkSize, TextView tvStartTime) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbIsAll = cbIsAll;
    this.cbIsLimit = cbIsLimit;
    this.cbLimitTime = cbLimitTime;
    this.cbNoAll = cbNoAll;
    this.cbQualification = cbQualification;
    this.etAd = etAd;
    this.etDownNum = etDownNum;
    this.etFullPrice1 = etFullPrice1;
    this.etFullPrice2 = etFullPrice2;
    this.etFullPrice3 = etFullPrice3;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etUpNum = etUpNum;
    this.tvAdSize = tvAdSize;
    this.tvEndTime = tvEndTime;
    this.tvNameSize = tvNameSize;
    this.tvRemarkSize = tvRemarkSize;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCreateSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only takes effect when a root is given, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead of passing in
   * a bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding made for the given layout id, and that id is what ties
    // this class to its XML.
    return ViewDataBinding.<ActivityCreateSendFullPromotionBinding>inflateInternal(inflater, R.layout.activity_create_send_full_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead of passing in a
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateSendFullPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSendFullPromotionBinding>inflateInternal(inflater, R.layout.activity_create_send_full_promotion, null, false, component);
  }

  public static ActivityCreateSendFullPromotionBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead of passing in a bindingComponent.
   */
  @Deprecated
  public static ActivityCreateSendFullPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the base bind finds for
    // activity_create_send_full_promotion is of this type.
    return (ActivityCreateSendFullPromotionBinding)bind(component, view, R.layout.activity_create_send_full_promotion);
  }
}
