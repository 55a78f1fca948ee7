/*
 * Binds three views of a CopyCode screen to its fields and clears them again. bind looks each view
 * up by id as a required view and casts it to the field's type, and unbind sets the same three
 * fields back to null.
 */
package com.zenmelia.taojianmall.acopy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class CopyCode$$ViewBinder<T extends CopyCode> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
        target.multiStateView = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
    }

    @Override
    public void unbind(T target) {

        // Clearing the fields drops the screen's references to its views once it is unbound; these
        // fields must not be used after this call.
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
    }
}
