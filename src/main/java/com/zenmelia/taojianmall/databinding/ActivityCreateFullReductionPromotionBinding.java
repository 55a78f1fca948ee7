/*
 * Gives typed access to the views of the full-reduction promotion form, which holds three pairs of
 * full-price and reduce-price edit texts alongside name, time, scope, limit, ad and remark inputs.
 * Twenty-two final public fields keep these views. Instances come only from the static factories:
 * each one resolves a binding component, or takes one as Object, and passes the
 * activity_create_full_reduction_promotion layout id to ViewDataBinding. That builds the concrete
 * subclass, whose constructor performs the lookup and calls the protected constructor below.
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

public abstract class ActivityCreateFullReductionPromotionBinding extends ViewDataBinding {
  public final Button btnSave;

  public final AppCompatCheckBox cbIsAll;

  public final AppCompatCheckBox cbIsLimit;

  public final AppCompatCheckBox cbLimitTime;

  public final AppCompatCheckBox cbNoAll;

  public final AppCompatCheckBox cbQualification;

  public final EditText etAd;

  public final EditText etDownNum;

  public final EditText etFullPrice1;

  public final EditText etFullPrice2;

  public final EditText etFullPrice3;

  public final EditText etName;

  public final EditText etReducePrice1;

  public final EditText etReducePrice2;

  public final EditText etReducePrice3;

  public final EditText etRemark;

  public final EditText etUpNum;

  public final TextView tvAdSize;

  public final TextView tvEndTime;

  public final TextView tvNameSize;

  public final TextView tvRemarkSize;

  public final TextView tvStartTime;

  /**
   * Stores the views as given. Eleven edit texts sit side by side in the parameter list, so a
   * caller that passes two of them in the wrong order, such as etFullPrice2 and etReducePrice2,
   * would bind the wrong box without any error at compile or run time.
   */
  protected ActivityCreateFullReductionPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, AppCompatCheckBox cbIsAll, AppCompatCheckBox cbIsLimit,
      AppCompatCheckBox cbLimitTime, AppCompatCheckBox cbNoAll, AppCompatCheckBox cbQualification,
      EditText etAd, EditText etDownNum, EditText etFullPrice1, EditText etFullPrice2,
      EditText etFullPrice3, EditText etName, EditText etReducePrice1, EditText etReducePrice2,
      EditText etReducePrice3, EditText etRemark, EditText etUpNum, TextView tvAdSize,
      TextView tvEndTime, TextView tvNameSize, TextView tvRemarkSize, TextView tvStartTime) {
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
    this.etReducePrice1 = etReducePrice1;
    this.etReducePrice2 = etReducePrice2;
    this.etReducePrice3 = etReducePrice3;
    this.etRemark = etRemark;
    this.etUpNum = etUpNum;
    this.tvAdSize = tvAdSize;
    this.tvEndTime = tvEndTime;
    this.tvNameSize = tvNameSize;
    this.tvRemarkSize = tvRemarkSize;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  public static ActivityCreateFullReductionPromotionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateFullReductionPromotionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates the promotion layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCreateFullReductionPromotionBinding>inflateInternal(inflater, R.layout.activity_create_full_reduction_promotion, root, attachToRoot, component);
  }

  /**
   * No-parent shortcut that resolves the default component before forwarding.
   */
  public static ActivityCreateFullReductionPromotionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateFullReductionPromotionBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so getRoot() comes back detached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityCreateFullReductionPromotionBinding>inflateInternal(inflater, R.layout.activity_create_full_reduction_promotion, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityCreateFullReductionPromotionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateFullReductionPromotionBinding bind(View view,
      Object component) {
    // The downcast is valid only if the view was inflated from the full-reduction promotion
    // layout; the layout id passed here picks the binding class.
    return (ActivityCreateFullReductionPromotionBinding)bind(component, view, R.layout.activity_create_full_reduction_promotion);
  }
}
