/*
 * Gives typed access to the views of the create-red-packet-promotion layout: a save button, six
 * check boxes, nine text fields and four text views, each held in a final field. inflate builds
 * R.layout.activity_create_red_packet_promotion, and bind wraps a view tree already built from
 * that layout. The forms without a component get DataBindingUtil.getDefaultComponent() and pass it
 * to the deprecated forms, which call into ViewDataBinding. A subclass finds the views and
 * supplies them through the protected constructor.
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

public abstract class ActivityCreateRedPacketPromotionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The four trigger check boxes and the two type check boxes are separate fields, and nothing in
   * this class ties their checked states together.
   */
  @NonNull
  public final AppCompatCheckBox cbTriggerType1;

  @NonNull
  public final AppCompatCheckBox cbTriggerType2;

  @NonNull
  public final AppCompatCheckBox cbTriggerType3;

  @NonNull
  public final AppCompatCheckBox cbTriggerType4;

  @NonNull
  public final AppCompatCheckBox cbTypeMoney;

  @NonNull
  public final AppCompatCheckBox cbTypeOrder;

  @NonNull
  public final EditText etDownNum;

  /**
   * etFullPrice1 to 3 and etReducePrice1 to 3 are six separate views, and this class reads no text
   * from them.
   */
  @NonNull
  public final EditText etFullPrice1;

  @NonNull
  public final EditText etFullPrice2;

  @NonNull
  public final EditText etFullPrice3;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReducePrice1;

  @NonNull
  public final EditText etReducePrice2;

  @NonNull
  public final EditText etReducePrice3;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNameSize;

  @NonNull
  public final TextView tvRemarkSize;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout, so a
   * subclass must pass each view in the matching position.
   */
  protected ActivityCreateRedPacketPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, AppCompatCheckBox cbTriggerType1,
      AppCompatCheckBox cbTriggerType2, AppCompatCheckBox cbTriggerType3,
      AppCompatCheckBox cbTriggerType4, AppCompatCheckBox cbTypeMoney,
      AppCompatCheckBox cbTypeOrder, EditText etDownNum, EditText etFullPrice1,
      EditText etFullPrice2, EditText etFullPrice3, EditText etName, EditText etReducePrice1,
      EditText etReducePrice2, EditText etReducePrice3, EditText etRemark, TextView tvEndTime,
      TextView tvNameSize, TextView tvRemarkSize, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbTriggerType1 = cbTriggerType1;
    this.cbTriggerType2 = cbTriggerType2;
    this.cbTriggerType3 = cbTriggerType3;
    this.cbTriggerType4 = cbTriggerType4;
    this.cbTypeMoney = cbTypeMoney;
    this.cbTypeOrder = cbTypeOrder;
    this.etDownNum = etDownNum;
    this.etFullPrice1 = etFullPrice1;
    this.etFullPrice2 = etFullPrice2;
    this.etFullPrice3 = etFullPrice3;
    this.etName = etName;
    this.etReducePrice1 = etReducePrice1;
    this.etReducePrice2 = etReducePrice2;
    this.etReducePrice3 = etReducePrice3;
    this.etRemark = etRemark;
    this.tvEndTime = tvEndTime;
    this.tvNameSize = tvNameSize;
    this.tvRemarkSize = tvRemarkSize;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityCreateRedPacketPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; as with LayoutInflater, attachToRoot matters only when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead of passing in
   * a bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateRedPacketPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to its XML; inflateInternal returns the
    // binding created for that id.
    return ViewDataBinding.<ActivityCreateRedPacketPromotionBinding>inflateInternal(inflater, R.layout.activity_create_red_packet_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRedPacketPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller adds
    // getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead of passing in a
   * bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateRedPacketPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRedPacketPromotionBinding>inflateInternal(inflater, R.layout.activity_create_red_packet_promotion, null, false, component);
  }

  public static ActivityCreateRedPacketPromotionBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead of passing in a bindingComponent.
   */
  @Deprecated
  public static ActivityCreateRedPacketPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must have come from
    // activity_create_red_packet_promotion.
    return (ActivityCreateRedPacketPromotionBinding)bind(component, view, R.layout.activity_create_red_packet_promotion);
  }
}
