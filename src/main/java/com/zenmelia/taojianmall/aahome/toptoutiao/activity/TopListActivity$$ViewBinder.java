/*
 * Wires TopListActivity's views for ButterKnife. bind finds the back and more icons, the
 * RecyclerView and the refresh layout in source and stores them in the target's fields. unbind
 * clears all four fields. Each lookup fails with its quoted description if the layout lacks that
 * id.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;

public class TopListActivity$$ViewBinder<T extends TopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is looked up once and used twice, as the mIvBack field and as the click
    // source, so the description names both uses.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Debounced, so a rapid double tap on the back icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore'"), R.id.iv_more, "field 'mIvMore'");
    target.mRvTopList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_topList, "field 'mRvTopList'"), R.id.rv_topList, "field 'mRvTopList'");
    target.mRfFlash = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.rf_flash, "field 'mRfFlash'"), R.id.rf_flash, "field 'mRfFlash'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mIvMore = null;
    target.mRvTopList = null;
    target.mRfFlash = null;
  }
}
