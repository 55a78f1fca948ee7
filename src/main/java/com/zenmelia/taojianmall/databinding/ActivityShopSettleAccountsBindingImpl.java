/*
 * Binds the settle-accounts layout by mapping its view tree into seventeen slots and passing
 * sixteen views to the parent's constructor, while keeping the root LinearLayout in mboundView0.
 * It declares no variables and observes no fields, so the dirty flag is its only state.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class ActivityShopSettleAccountsBindingImpl extends ActivityShopSettleAccountsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null, so no included layout bindings are registered during mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 16 follow the order of these puts; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.tv_ago_mouth, 1);
    sViewsWithIds.put(R.id.tv_mouth, 2);
    sViewsWithIds.put(R.id.tv_before_mouth, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_sale_no, 5);
    sViewsWithIds.put(R.id.tv_details, 6);
    sViewsWithIds.put(R.id.tv_sale_money, 7);
    sViewsWithIds.put(R.id.tv_commission_rate, 8);
    sViewsWithIds.put(R.id.tv_commission, 9);
    sViewsWithIds.put(R.id.tv_apply_for_bill, 10);
    sViewsWithIds.put(R.id.ll_bill, 11);
    sViewsWithIds.put(R.id.tv_look_bill, 12);
    sViewsWithIds.put(R.id.tv_bill_money, 13);
    sViewsWithIds.put(R.id.tv_sale_type, 14);
    sViewsWithIds.put(R.id.tv_bill_rate, 15);
    sViewsWithIds.put(R.id.tv_status, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityShopSettleAccountsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 17 covers the root at slot 0 plus the sixteen ids up to slot 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityShopSettleAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical field order, not slot order. For example, llBill
    // comes first from slot 11, and tvAgoMouth second from slot 1.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag now that the root's slot is filled.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, then marks everything dirty so a first pass is
    // scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no variables: stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
