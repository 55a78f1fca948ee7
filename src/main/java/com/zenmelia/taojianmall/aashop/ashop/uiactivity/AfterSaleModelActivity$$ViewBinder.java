/*
 * ButterKnife binder for AfterSaleModelActivity: it finds the list, the swipe refresh layout and
 * the state view into fields. It also wires the R.id.next view to onViewClicked through a
 * debouncing listener without keeping that view in a field, and unbind clears only the three
 * fields.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AfterSaleModelActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    // The next view is looked up just for its click, yet it must still exist, as findRequiredView
    // fails otherwise.
    view = finder.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
