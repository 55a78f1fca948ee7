/*
 * Attaches BankManageActivity's list, refresh layout, state view, title and two rows to its fields
 * and sets their click handlers. Every clickable view forwards to the activity's single
 * onViewClicked through a debouncing listener. That includes rl_left and rl_add_bank_card, which
 * get a listener but no field. unbind clears only the six fields.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class BankManageActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The swipe_refresh id is stored in the smartRefreshLayout field, so the view under that id
    // must be a SmartRefreshLayout or castView fails.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.rl_alPay, "field 'mRlAlPay' and method 'onViewClicked'");
    target.mRlAlPay = finder.castView(view, R.id.rl_alPay, "field 'mRlAlPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wxPay, "field 'mRlWxPay' and method 'onViewClicked'");
    target.mRlWxPay = finder.castView(view, R.id.rl_wxPay, "field 'mRlWxPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // These two views are looked up only to attach listeners, yet the layout must still contain
    // them or bind fails.
    view = finder.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add_bank_card, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.multiStateView = null;
    target.mRlAlPay = null;
    target.mRlWxPay = null;
    target.title = null;
  }
}
