/*
 * Wires the store goods list screen's views to its fields. bind finds each required view by id,
 * casts it to the field type and stores it, and unbind clears all seven fields. Three of the views
 * also get a debounced click listener that forwards to onViewClicked.
 */
package com.zenmelia.taojianmall.aahome.dianpu.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class GoodsListFromDianPuActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back, search and list-type views are each both a field and a click source, so each
    // lookup is followed by a listener on the same view object.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image view is bound as a field only and gets no click handler.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'mRlSearch'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list-type toggle is a CheckBox. Its listener calls onViewClicked, which reads the box's
    // checked state after the tap to choose the layout.
    view = finder.findRequiredView(source, R.id.list_type, "field 'mListType' and method 'onViewClicked'");
    target.mListType = (CheckBox) finder.castView(view, R.id.list_type, "field 'mListType'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.rv_recycler, "field 'mRvRecycler'");
    target.mRvRecycler = (RecyclerView) finder.castView(view, R.id.rv_recycler, "field 'mRvRecycler'");
    view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfReflash'");
    target.mRfReflash = (SmartRefreshLayout) finder.castView(view, R.id.rf_reflash, "field 'mRfReflash'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the views from the fields; the click listeners set in bind stay attached to
    // them.
    target.mIvBack = null;
    target.mIvImage = null;
    target.mRlSearch = null;
    target.mListType = null;
    target.mTabLayout = null;
    target.mRvRecycler = null;
    target.mRfReflash = null;
  }
}
