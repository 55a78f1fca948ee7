/*
 * Gives typed access to the views of the create-promotional-gifts layout: a button, a check box,
 * four text fields and four text views, each held in a final field. The static inflate methods
 * build R.layout.activity_create_promotional_gifts, and bind wraps a view tree already built from
 * that layout. The forms without a component fetch DataBindingUtil.getDefaultComponent() and pass
 * it to the deprecated forms, which do the work through ViewDataBinding. A subclass finds the
 * views and hands them in through the protected constructor.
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

public abstract class ActivityCreatePromotionalGiftsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatCheckBox cbQualification;

  @NonNull
  public final EditText etDownNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUpNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNameSize;

  @NonNull
  public final TextView tvRemarkSize;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching position; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCreatePromotionalGiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, AppCompatCheckBox cbQualification,
      EditText etDownNum, EditText etName, EditText etRemark, EditText etUpNum, TextView tvEndTime,
      TextView tvNameSize, TextView tvRemarkSize, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbQualification = cbQualification;
    this.etDownNum = etDownNum;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etUpNum = etUpNum;
    this.tvEndTime = tvEndTime;
    this.tvNameSize = tvNameSize;
    this.tvRemarkSize = tvRemarkSize;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCreatePromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; as with LayoutInflater, attachToRoot only takes effect when a root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead of passing in
   * a bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePromotionalGiftsBinding>inflateInternal(inflater, R.layout.activity_create_promotional_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead of passing in a
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePromotionalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePromotionalGiftsBinding>inflateInternal(inflater, R.layout.activity_create_promotional_gifts, null, false, component);
  }

  public static ActivityCreatePromotionalGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead of passing in a bindingComponent.
   */
  @Deprecated
  public static ActivityCreatePromotionalGiftsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since whatever the base bind returns for this layout id
    // is cast to this type.
    return (ActivityCreatePromotionalGiftsBinding)bind(component, view, R.layout.activity_create_promotional_gifts);
  }
}
