/*
 * Typed handle on the activity_add_service layout, exposing a SlidingTabLayout and a ViewPager
 * that a concrete subclass passes to the protected constructor. The static inflate and bind
 * methods send the layout id to ViewDataBinding and cast the result to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

public abstract class ActivityAddServiceBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager vp;
    /**
     * localFieldCount is passed to ViewDataBinding; the two views are stored once here and are
     * never reassigned.
     */
    protected ActivityAddServiceBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , SlidingTabLayout tabLayout, ViewPager vp) {
        super(bindingComponent, root_, localFieldCount);
        this.tabLayout = tabLayout;
        this.vp = vp;
    }
    @NonNull
    public static ActivityAddServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false it only takes
        // root's layout params.
        return (ActivityAddServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return (ActivityAddServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_service, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_add_service; no new views are created.
     */
    public static ActivityAddServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddServiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAddServiceBinding)bind(bindingComponent, view, R.layout.activity_add_service);
    }
}
