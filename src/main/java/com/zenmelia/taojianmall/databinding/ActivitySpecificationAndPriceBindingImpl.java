/*
 * Binds the specification-and-price layout by mapping its view tree into eight slots, passing
 * seven views to the parent's constructor and keeping the root LinearLayout. It declares no
 * variables and observes no fields. Its only state is the dirty flag, which invalidateAll sets
 * before requesting a rebind and executeBindings clears without touching any view.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;

public class ActivitySpecificationAndPriceBindingImpl extends ActivitySpecificationAndPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null, so mapping registers no included layout bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 1 to 7 in this order; slot 0 holds the root.
    sViewsWithIds.put(R.id.rbtn_add_prize, 1);
    sViewsWithIds.put(R.id.rv_specification, 2);
    sViewsWithIds.put(R.id.rbtn_add_specification, 3);
    sViewsWithIds.put(R.id.rbtn_delete_specification, 4);
    sViewsWithIds.put(R.id.tv_spc_count, 5);
    sViewsWithIds.put(R.id.rv_price, 6);
    sViewsWithIds.put(R.id.rbtn_add_prizeall, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySpecificationAndPriceBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the root plus the seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySpecificationAndPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, not slot order. For example,
    // rbtnAddPrizeall is second but comes from slot 7, and rvSpecification comes from slot 2.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[1]
        , (QMUIRoundButton) bindings[7]
        , (QMUIRoundButton) bindings[3]
        , (QMUIRoundButton) bindings[4]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag now that the root's slot is filled.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, then marks everything dirty to schedule the first
    // pass.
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
    // Only resets the flag; there are no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
