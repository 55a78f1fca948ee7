/*
 * Abstract binding for the full-reduction promotion layout. It exposes no view fields, only static
 * factories that inflate or bind that layout and return the concrete binding. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to inflateInternal or bind.
 */
package com.zenmelia.taojianmall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityFullReductionPromotionBinding extends ViewDataBinding {
    @NonNull
    public static ActivityFullReductionPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullReductionPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFullReductionPromotionBinding)ViewDataBinding.<ActivityFullReductionPromotionBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_full_reduction_promotion, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFullReductionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFullReductionPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFullReductionPromotionBinding)ViewDataBinding.<ActivityFullReductionPromotionBinding>inflateInternal(inflater, com.zenmelia.taojianmall.R.layout.activity_full_reduction_promotion, null, false, component);
    }
    public static ActivityFullReductionPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFullReductionPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base class can build the binding for this layout; the cast
        // assumes the result has this type.
        return (ActivityFullReductionPromotionBinding)bind(component, view, com.zenmelia.taojianmall.R.layout.activity_full_reduction_promotion);
    }
    /**
     * Takes no views, only the count of observable fields the subclass watches. The implementation
     * passes zero.
     */
    protected ActivityFullReductionPromotionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
