/*
 * Binds the seven views of ShopPromotionalGiftsDetailsActivity (its ViewPager, SlidingTabLayout
 * and five header TextViews) by id from the given source, and nulls them on unbind. Each pair of
 * lines looks up a view with findRequiredView, which fails with the quoted field name when the id
 * is missing. It then hands the view to castView, which assigns it to the field of the same name
 * on the target. The unbind list must stay in step with bind so that no field keeps a view.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

public class ShopPromotionalGiftsDetailsActivity$$ViewBinder<T extends ShopPromotionalGiftsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local carries each found view to its castView call.
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tv_act_name, "field 'tv_act_name'");
    target.tv_act_name = finder.castView(view, R.id.tv_act_name, "field 'tv_act_name'");
    view = finder.findRequiredView(source, R.id.tv_act_code, "field 'tv_act_code'");
    target.tv_act_code = finder.castView(view, R.id.tv_act_code, "field 'tv_act_code'");
    view = finder.findRequiredView(source, R.id.tv_act_start, "field 'tv_act_start'");
    target.tv_act_start = finder.castView(view, R.id.tv_act_start, "field 'tv_act_start'");
    view = finder.findRequiredView(source, R.id.tv_act_end, "field 'tv_act_end'");
    target.tv_act_end = finder.castView(view, R.id.tv_act_end, "field 'tv_act_end'");
    view = finder.findRequiredView(source, R.id.tv_act_remark, "field 'tv_act_remark'");
    target.tv_act_remark = finder.castView(view, R.id.tv_act_remark, "field 'tv_act_remark'");
  }

  @Override
  public void unbind(T target) {
    target.vp = null;
    target.tabLayout = null;
    target.tv_act_name = null;
    target.tv_act_code = null;
    target.tv_act_start = null;
    target.tv_act_end = null;
    target.tv_act_remark = null;
  }
}
