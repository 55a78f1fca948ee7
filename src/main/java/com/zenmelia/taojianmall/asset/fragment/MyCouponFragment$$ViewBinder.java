/*
 * Finds the recycler list, the swipe-refresh layout and the multi-state container of a
 * MyCouponFragment by resource id, and stores them in its matching fields. bind has to run before
 * the fragment touches those fields. findRequiredView throws when an id is absent from the source
 * view.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class MyCouponFragment$$ViewBinder<T extends MyCouponFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    }

    /**
     * Nulls all three fields so the fragment keeps no view references once unbound. They must be
     * bound again before any code uses them.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
    }
}
