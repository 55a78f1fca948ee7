/*
 * Concrete binding for the discount-creation layout, resolving twenty named views plus two unnamed
 * LinearLayouts from one walk of the view tree. The static id table tells mapBindings which array
 * slot each named view goes into. The private constructor casts those slots into the parent's
 * fields and keeps the two layouts privately. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings, all under the same monitor. Since the layout has no
 * variables or observables, executeBindings only resets that flag.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenmelia.taojianmall.R;

public class ActivityCreateDiscountBindingImpl extends ActivityCreateDiscountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and an inner LinearLayout that have no ids here, so the
        // named views start at slot 2; et_name is slot 2 and btn_save is slot 21.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_name_size, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.cb_limit_time, 6);
        sViewsWithIds.put(R.id.cb_no_all, 7);
        sViewsWithIds.put(R.id.cb_is_all, 8);
        sViewsWithIds.put(R.id.cb_discount, 9);
        sViewsWithIds.put(R.id.et_discount, 10);
        sViewsWithIds.put(R.id.cb_fixed_price, 11);
        sViewsWithIds.put(R.id.et_fixed_price, 12);
        sViewsWithIds.put(R.id.et_ad, 13);
        sViewsWithIds.put(R.id.tv_ad_size, 14);
        sViewsWithIds.put(R.id.cb_is_limit, 15);
        sViewsWithIds.put(R.id.cb_qualification, 16);
        sViewsWithIds.put(R.id.et_down_num, 17);
        sViewsWithIds.put(R.id.et_up_num, 18);
        sViewsWithIds.put(R.id.tv_remark_size, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, which counts as pending until the constructor's invalidateAll sets
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateDiscountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: 2 layouts plus 20 ids. The size must exceed the largest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDiscountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices follow the static table. For example, cb_discount is in slot 9, so
        // bindings[9] is passed second, as cbDiscount, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[9]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[11]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[15]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout has no id, so mapBindings reaches it through its tag; clearing the tag
        // afterwards leaves it unset, as for the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so lookups by root view find it.
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, because there are no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; no view is updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments, since this layout declares no variables, and reports success for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind; with a local field count of 0 no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing in the layout depends on binding data.
            mDirtyFlags = 0;
        }
    }
}
