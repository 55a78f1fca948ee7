/*
 * Exposes the views of the coupon-creation layout as typed public fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call that carries this layout's resource id. The concrete
 * subclass chosen for that layout looks up the views and fills the fields through the protected
 * constructor. The fields are final, so a binding keeps the same view instances for its whole
 * life.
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

public abstract class ActivityCreateCouponBinding extends ViewDataBinding {
  public final Button btnSave;

  public final AppCompatCheckBox cbIsFree;

  public final AppCompatCheckBox cbIsLimit;

  public final AppCompatCheckBox cbNoFree;

  public final AppCompatCheckBox cbNoLimit;

  public final EditText etFullPrice;

  public final EditText etName;

  public final EditText etNum;

  public final EditText etReducePrice;

  public final TextView tvGiveEnd;

  public final TextView tvGiveStart;

  public final TextView tvNameSize;

  public final TextView tvUseEnd;

  public final TextView tvUseStart;

  /**
   * Only stores views the subclass has already looked up. The argument order must match the
   * parameter list exactly, because neighbors of the same type, such as the four check boxes or
   * the four edit texts, would otherwise be swapped without any error.
   */
  protected ActivityCreateCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, AppCompatCheckBox cbIsFree, AppCompatCheckBox cbIsLimit,
      AppCompatCheckBox cbNoFree, AppCompatCheckBox cbNoLimit, EditText etFullPrice,
      EditText etName, EditText etNum, EditText etReducePrice, TextView tvGiveEnd,
      TextView tvGiveStart, TextView tvNameSize, TextView tvUseEnd, TextView tvUseStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbIsFree = cbIsFree;
    this.cbIsLimit = cbIsLimit;
    this.cbNoFree = cbNoFree;
    this.cbNoLimit = cbNoLimit;
    this.etFullPrice = etFullPrice;
    this.etName = etName;
    this.etNum = etNum;
    this.etReducePrice = etReducePrice;
    this.tvGiveEnd = tvGiveEnd;
    this.tvGiveStart = tvGiveStart;
    this.tvNameSize = tvNameSize;
    this.tvUseEnd = tvUseEnd;
    this.tvUseStart = tvUseStart;
  }

  /**
   * Fetches the process-wide default binding component from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  public static ActivityCreateCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_create_coupon with root as parent; when attachToRoot is true the new tree
    // is also added to root.
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, root, attachToRoot, component);
  }

  public static ActivityCreateCouponBinding inflate(LayoutInflater inflater) {
    // Same default-component lookup as the three-argument form, but with no parent involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateCouponBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the new tree is attached nowhere and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, null, false, component);
  }

  public static ActivityCreateCouponBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateCouponBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from activity_create_coupon, since the layout
    // id passed here picks the binding class that is built.
    return (ActivityCreateCouponBinding)bind(component, view, R.layout.activity_create_coupon);
  }
}
