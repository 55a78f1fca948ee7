/*
 * Binds the forgot-password screen's title, list, swipe-refresh and state views to
 * ForgetPayPwdActivity's fields, and sends clicks on the back and add-bank-card controls to its
 * onViewClicked. Every lookup is required, so a layout lacking any of these ids fails in bind.
 * unbind clears the four fields but leaves the listeners on their views.
 */
package com.zenmelia.taojianmall.me.activity;

import android.view.View;

import com.zenmelia.taojianmall.R;

public class ForgetPayPwdActivity$$ViewBinder<T extends com.zenmelia.taojianmall.me.activity.ForgetPayPwdActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the back button; onViewClicked switches on the view id.
    view = finder.findRequiredView(source, R.id.rl_add_bank_card, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
  }
}
