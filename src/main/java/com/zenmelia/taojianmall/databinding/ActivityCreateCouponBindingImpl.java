/*
 * Concrete binding for the coupon-creation layout: it finds its views once, hands them to the
 * abstract parent, and tracks a one-bit dirty state. A static table maps each view id to a slot in
 * the array that mapBindings fills while walking the root's tree, and the private constructor
 * reads those slots back by index and casts them. The layout declares no variables or observable
 * fields, so a rebind pass only clears the dirty flag and touches no view.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenmelia.taojianmall.R;

public class ActivityCreateCouponBindingImpl extends ActivityCreateCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the ids take slots 1 to 14. For
        // example, et_name gets slot 1, and the constructor passes bindings[1] as etName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.tv_name_size, 2);
        sViewsWithIds.put(R.id.et_num, 3);
        sViewsWithIds.put(R.id.et_full_price, 4);
        sViewsWithIds.put(R.id.et_reduce_price, 5);
        sViewsWithIds.put(R.id.cb_is_free, 6);
        sViewsWithIds.put(R.id.cb_no_free, 7);
        sViewsWithIds.put(R.id.cb_is_limit, 8);
        sViewsWithIds.put(R.id.cb_no_limit, 9);
        sViewsWithIds.put(R.id.tv_give_start, 10);
        sViewsWithIds.put(R.id.tv_give_end, 11);
        sViewsWithIds.put(R.id.tv_use_start, 12);
        sViewsWithIds.put(R.id.tv_use_end, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: the root plus the 14 mapped ids. An index at or past it would be
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast index must agree with
        // the static table, or a view of the wrong type raises ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Marks the binding dirty so a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the binding's own monitor, the same lock that hasPendingBindings
                // and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed; with zero local fields
        // there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
