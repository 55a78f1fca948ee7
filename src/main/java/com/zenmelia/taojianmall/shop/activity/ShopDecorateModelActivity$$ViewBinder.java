/*
 * Wires ShopDecorateModelActivity to its layout. bind looks up four required views by id, casts
 * them to the title, recyclerView, swipeRefresh and multiStateView fields, and attaches a click
 * listener on rl_left that calls onViewClicked. unbind nulls those four fields but leaves the
 * listener on the view. A missing id fails bind at that lookup.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ShopDecorateModelActivity$$ViewBinder<T extends ShopDecorateModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listener on rl_left is not removed.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
