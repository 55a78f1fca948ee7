/*
 * Binds the two views of the tab-and-pager fragment: bind looks up the pager and the tab layout by
 * id in the source and stores them on the target's fields, and unbind clears both so the fragment
 * stops holding its views.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ChangKuParentFragment$$ViewBinder<T extends ChangKuParentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
