/*
 * ButterKnife view binder for EarnIntegralActivity. bind looks up the recycler view, the swipe
 * refresh layout and the multi-state view by id in the source and assigns them to the target's
 * fields; unbind nulls the same three fields. findRequiredView fails with the quoted field
 * description when an id is absent, so these ids must stay in whatever layout the target binds.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class EarnIntegralActivity$$ViewBinder<T extends EarnIntegralActivity> implements ButterKnife.ViewBinder<T> {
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

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views after unbinding.
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
