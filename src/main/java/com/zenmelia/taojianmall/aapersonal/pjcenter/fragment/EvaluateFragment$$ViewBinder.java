/*
 * Looks up the fragment's recycler view, refresh layout and multi-state view by id in the inflated
 * layout and assigns them to its package-visible fields; unbind clears the same three fields.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.fragment;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class EvaluateFragment$$ViewBinder<T extends EvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name in its message if the id is absent, and
    // castView converts the found view to the field's type.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'"), R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.multiStateView = finder.castView(finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to views that have been torn down, so any later
    // access to these fields sees null.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
  }
}
