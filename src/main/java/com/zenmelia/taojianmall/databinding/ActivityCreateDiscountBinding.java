/*
 * Gives typed access to the twenty views of the discount-creation form: seven check boxes, seven
 * edit texts, five text views and a save button, each held in a final public field. Callers get an
 * instance from the static inflate or bind factories. Each factory resolves a binding component,
 * or takes one as Object, and hands ViewDataBinding the activity_create_discount layout id. That
 * call builds the concrete subclass, whose constructor performs the view lookup and passes the
 * results up through the protected constructor.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public abstract class ActivityCreateDiscountBinding extends ViewDataBinding {
  public final Button btnSave;

  public final AppCompatCheckBox cbDiscount;

  public final AppCompatCheckBox cbFixedPrice;

  public final AppCompatCheckBox cbIsAll;

  public final AppCompatCheckBox cbIsLimit;

  public final AppCompatCheckBox cbLimitTime;

  public final AppCompatCheckBox cbNoAll;

  public final AppCompatCheckBox cbQualification;

  public final EditText etAd;

  public final EditText etDiscount;

  public final EditText etDownNum;

  public final EditText etFixedPrice;

  public final EditText etName;

  public final EditText etRemark;

  public final EditText etUpNum;

  public final TextView tvAdSize;

  public final TextView tvEndTime;

  public final TextView tvNameSize;

  public final TextView tvRemarkSize;

  public final TextView tvStartTime;

  /**
   * Stores the looked-up views with no checks. The parameters run in field-name order, so the
   * subclass must pass its array slots in exactly this order. With seven check boxes and seven
   * edit texts of the same types, a misplaced argument compiles and binds the wrong view.
   */
  protected ActivityCreateDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, AppCompatCheckBox cbDiscount,
      AppCompatCheckBox cbFixedPrice, AppCompatCheckBox cbIsAll, AppCompatCheckBox cbIsLimit,
      AppCompatCheckBox cbLimitTime, AppCompatCheckBox cbNoAll, AppCompatCheckBox cbQualification,
      EditText etAd, EditText etDiscount, EditText etDownNum, EditText etFixedPrice, EditText etName,
      EditText etRemark, EditText etUpNum, TextView tvAdSize, TextView tvEndTime,
      TextView tvNameSize, TextView tvRemarkSize, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbDiscount = cbDiscount;
    this.cbFixedPrice = cbFixedPrice;
    this.cbIsAll = cbIsAll;
    this.cbIsLimit = cbIsLimit;
    this.cbLimitTime = cbLimitTime;
    this.cbNoAll = cbNoAll;
    this.cbQualification = cbQualification;
    this.etAd = etAd;
    this.etDiscount = etDiscount;
    this.etDownNum = etDownNum;
    this.etFixedPrice = etFixedPrice;
    this.etName = etName;
    this.etRemark = etRemark;
    this.etUpNum = etUpNum;
    this.tvAdSize = tvAdSize;
    this.tvEndTime = tvEndTime;
    this.tvNameSize = tvNameSize;
    this.tvRemarkSize = tvRemarkSize;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Fills in the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static ActivityCreateDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_create_discount under root. With attachToRoot false, root only supplies
    // the context for the layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityCreateDiscountBinding>inflateInternal(inflater, R.layout.activity_create_discount, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: resolves the default component and delegates to the two-argument
   * overload.
   */
  public static ActivityCreateDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateDiscountBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false, so the caller is responsible for adding getRoot() to the
    // screen.
    return ViewDataBinding.<ActivityCreateDiscountBinding>inflateInternal(inflater, R.layout.activity_create_discount, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated, using the default component.
   */
  public static ActivityCreateDiscountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateDiscountBinding bind(View view,
      Object component) {
    // Asks ViewDataBinding to bind the view as activity_create_discount. The downcast is valid
    // only when the view really comes from that layout.
    return (ActivityCreateDiscountBinding)bind(component, view, R.layout.activity_create_discount);
  }
}
