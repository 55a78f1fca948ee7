/*
 * ButterKnife binder for MyXIaJiaFragment: bind looks up three views by resource id in the given
 * source, casts each one to its field's type and assigns it. unbind clears the same three fields,
 * so the fragment no longer holds those views afterwards.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class MyXIaJiaFragment$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView throws, and the quoted field name goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.multiStateView = null;
  }
}
