/*
 * Connects ClassifyFragment's fields and click handling to its inflated layout. bind looks up each
 * view by id, casts it to the field's type and stores it on the target. It also routes clicks on
 * three views (scan, search and message) through debouncing listeners to one onViewClicked
 * handler. unbind clears only the four view fields and leaves the listeners attached to their
 * views.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string passed with each lookup names the field or method. ButterKnife uses
    // it in the error it raises when a required id is absent from the layout.
    target.mTvAllCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_count, "field 'mTvAllCount'"), R.id.tv_all_count, "field 'mTvAllCount'");
    target.mRvLeft = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_left, "field 'mRvLeft'"), R.id.rv_left, "field 'mRvLeft'");
    target.mRvRight = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_right, "field 'mRvRight'"), R.id.rv_right, "field 'mRvRight'");
    target.toolbar_top = (View) finder.findRequiredView(source, R.id.home_title_bar_bg_view_top, "field 'toolbar_top'");
    // One local is reused for the three click targets. Each listener forwards the clicked view
    // itself, so onViewClicked must tell the sources apart, for example by view id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_message2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the view references, so the target no longer holds the views once it is unbound.
   */
  @Override
  public void unbind(T target) {
    target.mTvAllCount = null;
    target.mRvLeft = null;
    target.mRvRight = null;
    target.toolbar_top = null;
  }
}
