/*
 * Builds the binding for the post-trade layout, which has 45 named views: checkboxes, an edit
 * field, image views, linear layouts, a round button, two RecyclerViews and many TextViews.
 * mapBindings fills a 46-element array from the id table, and the private constructor casts slots
 * 1 to 45, in order, into the parent's constructor. The only state after that is a dirty flag
 * word. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, all
 * under this object's lock. No variable or observable field is bound, so rebinding writes no view.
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
public class ActivityPostTradeBindingImpl extends ActivityPostTradeBinding  {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each view id maps to its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the position of the matching cast in the constructor;
        // renumbering one slot without moving its cast hands the wrong view to a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.cbox_15day, 1);
        sViewsWithIds.put(R.id.cbox_24hour, 2);
        sViewsWithIds.put(R.id.cbox_7day, 3);
        sViewsWithIds.put(R.id.cbox_cod, 4);
        sViewsWithIds.put(R.id.cbox_invoice, 5);
        sViewsWithIds.put(R.id.cbox_isafter, 6);
        sViewsWithIds.put(R.id.cbox_lianBao, 7);
        sViewsWithIds.put(R.id.cbox_month, 8);
        sViewsWithIds.put(R.id.cbox_store_install, 9);
        sViewsWithIds.put(R.id.et_post_trade_name, 10);
        sViewsWithIds.put(R.id.iv_coverImageState, 11);
        // Slot 12 is cast to RelativeLayout in the constructor, so the view with this id must be a
        // RelativeLayout despite its name.
        sViewsWithIds.put(R.id.iv_defoult, 12);
        sViewsWithIds.put(R.id.iv_defoultImageState, 13);
        sViewsWithIds.put(R.id.iv_deletePhoto, 14);
        sViewsWithIds.put(R.id.iv_smallphoto, 15);
        sViewsWithIds.put(R.id.iv_smalltakephoto, 16);
        sViewsWithIds.put(R.id.ll_goods_attribute, 17);
        sViewsWithIds.put(R.id.ll_goods_type, 18);
        sViewsWithIds.put(R.id.ll_introduce, 19);
        sViewsWithIds.put(R.id.ll_specification_and_price, 20);
        sViewsWithIds.put(R.id.ll_vedio, 21);
        sViewsWithIds.put(R.id.rbtn_select_video, 22);
        // Slots 23 and 24 are the two RecyclerViews; the constructor casts them to the support
        // library RecyclerView type.
        sViewsWithIds.put(R.id.rv_activity, 23);
        sViewsWithIds.put(R.id.rv_photos, 24);
        // The sp_ ids in slots 25 to 28 are cast to TextView, not to any spinner type.
        sViewsWithIds.put(R.id.sp_aftersell, 25);
        sViewsWithIds.put(R.id.sp_classification, 26);
        sViewsWithIds.put(R.id.sp_express, 27);
        sViewsWithIds.put(R.id.sp_wrap, 28);
        sViewsWithIds.put(R.id.tv_bigimg_count, 29);
        sViewsWithIds.put(R.id.tv_bzfj, 30);
        sViewsWithIds.put(R.id.tv_bzfjNeed, 31);
        sViewsWithIds.put(R.id.tv_cateName, 32);
        sViewsWithIds.put(R.id.tv_dpfl, 33);
        sViewsWithIds.put(R.id.tv_dpflNeed, 34);
        sViewsWithIds.put(R.id.tv_guiGeJiaGe, 35);
        sViewsWithIds.put(R.id.tv_jieShao, 36);
        sViewsWithIds.put(R.id.tv_post, 37);
        sViewsWithIds.put(R.id.tv_public, 38);
        sViewsWithIds.put(R.id.tv_shmb, 39);
        sViewsWithIds.put(R.id.tv_shmbNeed, 40);
        sViewsWithIds.put(R.id.tv_shuXin, 41);
        sViewsWithIds.put(R.id.tv_smallimg_count, 42);
        sViewsWithIds.put(R.id.tv_wait, 43);
        sViewsWithIds.put(R.id.tv_yfmb, 44);
        // Highest slot is 45, which fixes the array size at 46 in the public constructor.
        sViewsWithIds.put(R.id.tv_yfmbNeed, 45);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Every bit set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPostTradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is 45 named views plus the root in slot 0; adding an id here requires raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityPostTradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as localFieldCount because no observable field is tracked; the 45 casts follow
        // slot order 1 to 45.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the tag mapBindings used on the root before setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, whose pass only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with the locked read in hasPendingBindings
                // and the locked clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the starting -1 and 0x1 report pending work.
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
        // Returns true for any variableId, even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view is written.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
