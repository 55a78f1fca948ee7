/*
 * Binds the two views of AddServiceActivity, the pager and the sliding tab strip, from the layout
 * into the activity's fields. It looks up each by id, fails if a view is absent, casts it, and
 * clears both fields again on unbind.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

public class AddServiceActivity$$ViewBinder<T extends AddServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
  }
}
