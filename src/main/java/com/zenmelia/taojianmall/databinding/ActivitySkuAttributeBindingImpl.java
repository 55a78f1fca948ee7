/*
 * Binds the SKU attribute layout by mapping its view tree into five slots, passing four views to
 * the parent's constructor and keeping the root LinearLayout. With no variables or observed
 * fields, the dirty flag is its only state: it is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class ActivitySkuAttributeBindingImpl extends ActivitySkuAttributeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids take slots 1 to 4 in this order; slot 0 holds the root.
    sViewsWithIds.put(R.id.iv_goods_image, 1);
    sViewsWithIds.put(R.id.tv_goods_id, 2);
    sViewsWithIds.put(R.id.tv_edit, 3);
    sViewsWithIds.put(R.id.tv_goods_name, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySkuAttributeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root plus the four id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySkuAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical order, not slot order: tvEdit is second but comes
    // from slot 3, and tvGoodsId comes from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tag once the root's slot is filled.
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, then schedules the first pass.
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
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, since nothing is bound to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
