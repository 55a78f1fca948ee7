/*
 * Connects the reply button in the after-sale detail layout to the activity. bind looks the button
 * up in source and routes each click to target.onViewClicked(). unbind has no field to clear, so
 * it does nothing.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class AfterSaleOrdesDetailsActivity$$ViewBinder<T extends com.zenmelia.taojianmall.shop.activity.AfterSaleOrdesDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbtn_reply, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
