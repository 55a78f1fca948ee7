/*
 * Concrete binding for the full-reduction promotion layout, which locates twenty-two named views
 * and two unnamed LinearLayouts in one pass over the view tree. mapBindings uses the static id
 * table to place each named view into a fixed array slot. The private constructor casts those
 * slots into the parent's fields, clears the tags on the two layouts, and registers itself on the
 * root. A single dirty bit, guarded by the binding's monitor, connects invalidateAll to the
 * scheduled executeBindings, which does nothing except clear it because the layout has no data.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenmelia.taojianmall.R;

public class ActivityCreateFullReductionPromotionBindingImpl extends ActivityCreateFullReductionPromotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Named views start at slot 2 because slots 0 and 1 belong to the two LinearLayouts. The
        // tier pairs sit next to each other: et_full_price1 is slot 9 and et_reduce_price1 is slot
        // 10, up to et_reduce_price3 at 14.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_name_size, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.cb_limit_time, 6);
        sViewsWithIds.put(R.id.cb_no_all, 7);
        sViewsWithIds.put(R.id.cb_is_all, 8);
        sViewsWithIds.put(R.id.et_full_price1, 9);
        sViewsWithIds.put(R.id.et_reduce_price1, 10);
        sViewsWithIds.put(R.id.et_full_price2, 11);
        sViewsWithIds.put(R.id.et_reduce_price2, 12);
        sViewsWithIds.put(R.id.et_full_price3, 13);
        sViewsWithIds.put(R.id.et_reduce_price3, 14);
        sViewsWithIds.put(R.id.et_ad, 15);
        sViewsWithIds.put(R.id.tv_ad_size, 16);
        sViewsWithIds.put(R.id.cb_is_limit, 17);
        sViewsWithIds.put(R.id.cb_qualification, 18);
        sViewsWithIds.put(R.id.et_down_num, 19);
        sViewsWithIds.put(R.id.et_up_num, 20);
        sViewsWithIds.put(R.id.tv_remark_size, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The all-ones start value marks the binding as pending until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateFullReductionPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the array length: 2 layouts plus 22 ids, covering indices 0 to 23, where btn_save
        // is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFullReductionPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows the static table and the parent's parameter order. For example,
        // bindings[9], bindings[11] and bindings[13] fill etFullPrice1 to etFullPrice3, and
        // bindings[10], bindings[12] and bindings[14] fill etReducePrice1 to etReducePrice3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[8]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[17]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[7]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner layout is found through its tag rather than an id, and that tag is cleared
        // here in the same way.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Ensures a first binding pass is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the monitor that hasPendingBindings and
                // executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual work to executeBindings, which the base class schedules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag; it turns false only after executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines a rebind; no observable fields are tracked, since the local field count
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
