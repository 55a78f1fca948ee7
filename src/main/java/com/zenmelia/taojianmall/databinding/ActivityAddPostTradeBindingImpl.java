/*
 * Concrete binding for activity_add_post_trade that holds views but evaluates no expressions. The
 * public constructor runs mapBindings once over the inflated tree to fill a 53-slot array, using
 * sViewsWithIds to place each view that has an id. The private constructor then casts those slots
 * into the superclass fields. After that, the only work is bookkeeping on mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under
 * this object's lock.
 */
package com.zenmelia.taojianmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelia.taojianmall.R;

public class ActivityAddPostTradeBindingImpl extends ActivityAddPostTradeBinding  {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.rv_photos maps to 9,
     * and the private constructor reads bindings[9] back as rvPhotos. Slots 0 and 1 are not listed
     * here; they hold the two LinearLayouts kept as mboundView0 and mboundView1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_defoultImageState, 2);
        sViewsWithIds.put(R.id.iv_smalltakephoto, 3);
        sViewsWithIds.put(R.id.iv_defoult, 4);
        sViewsWithIds.put(R.id.iv_smallphoto, 5);
        sViewsWithIds.put(R.id.iv_deletePhoto, 6);
        sViewsWithIds.put(R.id.tv_smallimg_count, 7);
        sViewsWithIds.put(R.id.iv_coverImageState, 8);
        sViewsWithIds.put(R.id.rv_photos, 9);
        sViewsWithIds.put(R.id.tv_bigimg_count, 10);
        sViewsWithIds.put(R.id.ll_vedio, 11);
        sViewsWithIds.put(R.id.rbtn_select_video, 12);
        sViewsWithIds.put(R.id.et_post_trade_name, 13);
        sViewsWithIds.put(R.id.ll_goods_type, 14);
        sViewsWithIds.put(R.id.tv_cateName, 15);
        sViewsWithIds.put(R.id.ll_goods_attribute, 16);
        sViewsWithIds.put(R.id.tv_shuXin, 17);
        sViewsWithIds.put(R.id.ll_specification_and_price, 18);
        sViewsWithIds.put(R.id.tv_guiGeJiaGe, 19);
        sViewsWithIds.put(R.id.ll_introduce, 20);
        sViewsWithIds.put(R.id.tv_jieShao, 21);
        sViewsWithIds.put(R.id.ll_address, 22);
        sViewsWithIds.put(R.id.tv_address, 23);
        sViewsWithIds.put(R.id.ll_money, 24);
        sViewsWithIds.put(R.id.et_money, 25);
        sViewsWithIds.put(R.id.r0, 26);
        sViewsWithIds.put(R.id.r1, 27);
        sViewsWithIds.put(R.id.cbox_invoice, 28);
        sViewsWithIds.put(R.id.cbox_cod, 29);
        sViewsWithIds.put(R.id.cbox_isafter, 30);
        sViewsWithIds.put(R.id.cbox_store_install, 31);
        sViewsWithIds.put(R.id.cbox_month, 32);
        sViewsWithIds.put(R.id.cbox_7day, 33);
        sViewsWithIds.put(R.id.cbox_15day, 34);
        sViewsWithIds.put(R.id.cbox_24hour, 35);
        sViewsWithIds.put(R.id.cbox_lianBao, 36);
        sViewsWithIds.put(R.id.rv_activity, 37);
        sViewsWithIds.put(R.id.tv_yfmbNeed, 38);
        sViewsWithIds.put(R.id.tv_yfmb, 39);
        sViewsWithIds.put(R.id.sp_express, 40);
        sViewsWithIds.put(R.id.tv_shmbNeed, 41);
        sViewsWithIds.put(R.id.tv_shmb, 42);
        sViewsWithIds.put(R.id.sp_aftersell, 43);
        sViewsWithIds.put(R.id.tv_dpflNeed, 44);
        sViewsWithIds.put(R.id.tv_dpfl, 45);
        sViewsWithIds.put(R.id.sp_classification, 46);
        sViewsWithIds.put(R.id.tv_bzfjNeed, 47);
        sViewsWithIds.put(R.id.tv_bzfj, 48);
        sViewsWithIds.put(R.id.sp_wrap, 49);
        sViewsWithIds.put(R.id.tv_post, 50);
        sViewsWithIds.put(R.id.tv_wait, 51);
        sViewsWithIds.put(R.id.tv_public, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPostTradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the length of the bindings array: slots 0 to 52, where 52 is the highest slot in
        // sViewsWithIds. Giving a view slot 53 without raising this count would read past the end
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostTradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view's id, in the superclass constructor's
        // argument order. So bindings[34] (cbox_15day) comes first, although cbox_invoice has the
        // lower slot 28. The 0 is localFieldCount, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            );
        // Slots 0 and 1 are the two LinearLayouts held only privately; their tags are cleared to
        // null once they have been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag, so a later lookup of the binding for the
        // same root finds this instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is this object, the same one hasPendingBindings and executeBindings take, so a
        // check on another thread sees this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind queues a pass through executeBindings rather than
        // running it at once, so several invalidations made before it runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Only bit 0 is used, so the value is 1 after
            // invalidateAll and 0 after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so the value is dropped; the method returns true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false on every call, so no field change ever triggers a rebind; with
        // localFieldCount 0 there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only resets the flags to 0, so
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
