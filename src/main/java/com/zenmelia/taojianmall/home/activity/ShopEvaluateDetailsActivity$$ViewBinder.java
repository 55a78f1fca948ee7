/*
 * Wires ShopEvaluateDetailsActivity's views. bind assigns the title, the RecyclerView, its
 * SwipeRefreshLayout and a MultiStateView, and gives only rl_left a debounced listener that calls
 * target.onViewClicked. unbind nulls the four fields.
 */
package com.zenmelia.taojianmall.home.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class ShopEvaluateDetailsActivity$$ViewBinder<T extends com.zenmelia.taojianmall.home.activity.ShopEvaluateDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The list, its refresh wrapper and the state switcher come from three separate ids, so
        // all three must be in the bound layout for findRequiredView to pass.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        // rl_left is the only clickable view wired here, which matches the single case in the
        // activity's switch.
        view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        ((View)view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override public void unbind(T target) {

        // After unbind, the activity can no longer reach these views through its fields.
        target.title = null;
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
    }
}
