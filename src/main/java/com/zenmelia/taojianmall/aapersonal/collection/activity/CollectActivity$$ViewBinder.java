/*
 * Binds CollectActivity's ViewPager and TabLayout by view id in bind, and sets both references
 * back to null in unbind.
 */
package com.zenmelia.taojianmall.aapersonal.collection.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class CollectActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aapersonal.collection.activity.CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description string that names the field, when the id is
    // missing from the layout. castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any use of vp or tabLayout on target throws a NullPointerException.
    target.vp = null;
    target.tabLayout = null;
  }
}
