/*
 * Concrete binding for the red-packet-promotion layout. Construction calls mapBindings on the root
 * with a 22-slot array, using sViewsWithIds to put each view that has an id into its slot. It then
 * casts the slots to the parent's view types, stores the two LinearLayouts from slots 0 and 1, and
 * schedules a rebind. The layout has no variables or expressions, so the binding methods only
 * maintain mDirtyFlags.
 */
package com.zenmelia.taojianmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelia.taojianmall.R;

public class ActivityCreateRedPacketPromotionBindingImpl extends ActivityCreateRedPacketPromotionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; the ids take slots 2 to 21,
        // and slots 0 and 1 are kept for the two LinearLayouts.
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_name_size, 3);
        sViewsWithIds.put(R.id.cb_type_order, 4);
        sViewsWithIds.put(R.id.et_down_num, 5);
        sViewsWithIds.put(R.id.cb_type_money, 6);
        sViewsWithIds.put(R.id.et_full_price1, 7);
        sViewsWithIds.put(R.id.et_reduce_price1, 8);
        sViewsWithIds.put(R.id.et_full_price2, 9);
        sViewsWithIds.put(R.id.et_reduce_price2, 10);
        sViewsWithIds.put(R.id.et_full_price3, 11);
        sViewsWithIds.put(R.id.et_reduce_price3, 12);
        sViewsWithIds.put(R.id.cb_trigger_type2, 13);
        sViewsWithIds.put(R.id.cb_trigger_type3, 14);
        sViewsWithIds.put(R.id.cb_trigger_type1, 15);
        sViewsWithIds.put(R.id.cb_trigger_type4, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.tv_remark_size, 19);
        sViewsWithIds.put(R.id.et_remark, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCreateRedPacketPromotionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, the highest being btn_save at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRedPacketPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indices jump around:
        // cb_trigger_type1 sits in slot 15 and comes second, after the button from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[15]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[13]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[14]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[16]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[6]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The rebind is requested only after all fields and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; after construction, the all-ones
                // start value is replaced by 0x1.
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
        // This binding holds no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes a bound value;
            // after this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
