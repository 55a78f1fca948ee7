/*
 * Wires EvaluateActivity's pager and tabs. bind() looks up each required view by id in the source
 * and casts it into the target's field. unbind() clears both fields, so the activity stops holding
 * the views.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class EvaluateActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.pjcenter.activity.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the finder's error if the view is missing.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
  }
}
