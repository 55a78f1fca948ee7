/*
 * ButterKnife binder for IntegralFragment. bind looks up the list, the refresh layout and the
 * state view in the inflated layout and stores them in the fragment's package-private fields.
 * unbind clears those fields again.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;

public class IntegralFragment$$ViewBinder<T extends com.zenmelia.taojianmall.asset.fragment.IntegralFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout. castView then checks that the found view has the field's type.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = (MultiStateView) finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once they are torn down.
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
