/*
 * Abstract binding for the invoice-service layout, exposing a MultiStateView, a SmartRefreshLayout
 * and a RecyclerView as public final fields. The static inflate and bind factories load or wrap
 * that layout, and the non-deprecated overloads supply DataBindingUtil's default component. The
 * protected constructor stores the three views the subclass has found.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInvoiceServiceBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so these references stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public static ActivityInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInvoiceServiceBinding)ViewDataBinding.<ActivityInvoiceServiceBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_invoice_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false, so the returned root view is not attached anywhere.
        return (ActivityInvoiceServiceBinding)ViewDataBinding.<ActivityInvoiceServiceBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_invoice_service, null, false, component);
    }
    public static ActivityInvoiceServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout; the cast assumes the base class returns a
        // binding of this type.
        return (ActivityInvoiceServiceBinding)bind(component, view, com.zenmelia.taojianmall.R.layout.activity_invoice_service);
    }
    /**
     * The subclass passes the views in parameter order (multiStateView, recyclerView,
     * swipeRefresh), which differs from their slot order of 1, 3, 2 in the implementation.
     */
    protected ActivityInvoiceServiceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull MultiStateView multiStateView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
