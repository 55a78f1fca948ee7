/*
 * Binds the result screen's RecyclerView and back arrow into WeiZhangResultActivity and fails if
 * either id is missing. Debounced back-arrow clicks go to onViewClicked, which takes no argument
 * because it is the only clickable view. unbind sets both fields back to null.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class WeiZhangResultActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRvRecycler'");
    target.mRvRecycler = finder.castView(view, R.id.rv_recycler, "field 'mRvRecycler'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRvRecycler = null;
    target.mIvBack = null;
  }
}
