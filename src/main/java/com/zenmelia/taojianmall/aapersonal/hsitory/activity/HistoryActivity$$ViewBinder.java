/*
 * Connects HistoryActivity's vp and tabLayout fields to the views with ids vp and tab_layout in
 * the given source. bind looks up each required view and casts it to the field's type. unbind
 * nulls both fields so the activity drops those views.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class HistoryActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.hsitory.activity.HistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
  }
}
