/*
 * Looks up the list, refresh layout and state view in the inflated layout by id, casts each to its
 * field type and assigns it onto the fragment. unbind clears the same three fields. Each lookup is
 * a required one, so the layout must contain all three ids.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ArticleCustomFragment$$ViewBinder<T extends ArticleCustomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  /**
   * After this runs, all three view fields are null, so any code touching them later must expect
   * null.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
