/*
 * Binds CollectGoodsFragment's RecyclerView, refresh layout and MultiStateView by id in bind, and
 * sets all three to null in unbind.
 */
package com.zenmelia.taojianmall.aapersonal.collection.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class CollectGoodsFragment$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The field mRefreshLayout is bound from the id swipe_refresh. The description string names
    // the field for the failure message.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fragment's view fields are null and must not be used.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
  }
}
