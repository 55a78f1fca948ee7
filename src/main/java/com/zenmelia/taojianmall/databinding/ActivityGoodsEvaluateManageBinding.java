/*
 * Abstract binding for the goods-evaluate-manage layout. It exposes nine views as public final
 * fields: an EditText, an ImageView, a QMUIRoundButton, four TextViews, a TabLayout and a
 * ViewPager. The static factories inflate or bind that layout and return the concrete binding, and
 * the non-deprecated overloads supply DataBindingUtil's default component. The protected
 * constructor is the only place the fields are set, so a subclass must find every view first and
 * pass them all in.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityGoodsEvaluateManageBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEvaluateSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final QMUIRoundButton rbtnReset;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOneclass;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public static ActivityGoodsEvaluateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component. Root may be null, and
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsEvaluateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGoodsEvaluateManageBinding)ViewDataBinding.<ActivityGoodsEvaluateManageBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_goods_evaluate_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoodsEvaluateManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsEvaluateManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGoodsEvaluateManageBinding)ViewDataBinding.<ActivityGoodsEvaluateManageBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_goods_evaluate_manage, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated instead of inflating a new one.
     */
    public static ActivityGoodsEvaluateManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsEvaluateManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsEvaluateManageBinding)bind(component, view, com.zenmelia.taojianmall.R.layout.activity_goods_evaluate_manage);
    }
    /**
     * Four parameters share the TextView type, so passing them in the wrong order still compiles.
     * For example, the subclass must hand the view it finds for tv_end_time to tvEndTime, not to
     * tvStartTime.
     */
    protected ActivityGoodsEvaluateManageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull EditText etEvaluateSearch, @NonNull ImageView ivSearch,
        @NonNull QMUIRoundButton rbtnReset, @NonNull TabLayout tabLayout, @NonNull TextView tvEndTime,
        @NonNull TextView tvOneclass, @NonNull TextView tvProduct, @NonNull TextView tvStartTime,
        @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEvaluateSearch = etEvaluateSearch;
        this.ivSearch = ivSearch;
        this.rbtnReset = rbtnReset;
        this.tabLayout = tabLayout;
        this.tvEndTime = tvEndTime;
        this.tvOneclass = tvOneclass;
        this.tvProduct = tvProduct;
        this.tvStartTime = tvStartTime;
        this.viewPager = viewPager;
    }
}
