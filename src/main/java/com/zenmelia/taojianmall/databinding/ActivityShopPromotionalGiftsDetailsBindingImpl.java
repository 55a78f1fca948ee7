/*
 * Builds the promotional gifts details binding from an inflated view tree. The public constructor
 * has ViewDataBinding.mapBindings walk the tree into an eight-slot array, and the private one
 * casts slots 1 to 7 into the parent's view fields. mDirtyFlags is the only state: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * Every read and write of the flags synchronizes on the instance.
 */
package com.zenmelia.taojianmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelia.taojianmall.R;

/**
 * Maps the layout's views into the parent's fields. It tracks no observable fields and writes no
 * values to any view.
 */
public class ActivityShopPromotionalGiftsDetailsBindingImpl extends ActivityShopPromotionalGiftsDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included layouts are passed to mapBindings.
        sIncludes = null;
        // Slot 0 is the root; each view id maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tv_act_code, 2);
        sViewsWithIds.put(R.id.tv_act_end, 3);
        sViewsWithIds.put(R.id.tv_act_name, 4);
        sViewsWithIds.put(R.id.tv_act_remark, 5);
        sViewsWithIds.put(R.id.tv_act_start, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopPromotionalGiftsDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be the largest index in sViewsWithIds plus one: 7 + 1 = 8, with slot
        // 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopPromotionalGiftsDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound; a cast throws
        // ClassCastException if a view's type in the layout no longer matches its field.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, which is how
        // bind later finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this layout has nothing else to invalidate.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later and does not run it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
