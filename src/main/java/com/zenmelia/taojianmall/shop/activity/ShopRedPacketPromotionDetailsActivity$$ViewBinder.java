/*
 * Finds the ViewPager and the SlidingTabLayout by id in the source and assigns them, cast to the
 * field types, to the details activity; unbind sets both fields back to null.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

public class ShopRedPacketPromotionDetailsActivity$$ViewBinder<T extends ShopRedPacketPromotionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a missing view throws with the quoted field name.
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
