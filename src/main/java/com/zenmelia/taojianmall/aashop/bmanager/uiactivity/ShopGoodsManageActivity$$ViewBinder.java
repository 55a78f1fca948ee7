/*
 * Binds ShopGoodsManageActivity's pager, design-library TabLayout and search EditText from the
 * layout by id. Each lookup fails when the view is missing, then casts it to its field's type.
 * unbind nulls all three fields so the activity stops holding views.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class ShopGoodsManageActivity$$ViewBinder<T extends ShopGoodsManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
    target.etSearch = null;
  }
}
