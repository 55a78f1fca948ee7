/*
 * Binds the fragment's list, refresh layout and multi-state view fields to their views by id, and
 * clears them again on unbind.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the field description if the id is not in the
    // layout, so an absent view fails here rather than as a later null access.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  /**
   * Nulling the fields drops the fragment's references to views of a destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
  }
}
