/*
 * Binds the ten views of the promotion detail screen, which are eight text fields, the pager and
 * its tab strip, from a view source into the target activity. unbind nulls the same ten fields.
 * bind looks each id up as a required view and then casts it to the field's declared type. This
 * covers TextView for the labels, ViewPager for vp and SlidingTabLayout for tabLayout. The
 * description string passed with each lookup names the field that the view belongs to.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;

public class ShopSendFullPromotionDetailsActivity$$ViewBinder<T extends ShopSendFullPromotionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvSn = finder.castView(view, R.id.tv_sn, "field 'tvSn'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_activity_rule, "field 'tvActivityRule'");
    target.tvActivityRule = finder.castView(view, R.id.tv_activity_rule, "field 'tvActivityRule'");
    view = finder.findRequiredView(source, R.id.tv_is_all, "field 'tvIsAll'");
    target.tvIsAll = finder.castView(view, R.id.tv_is_all, "field 'tvIsAll'");
    view = finder.findRequiredView(source, R.id.tv_ad, "field 'tvAd'");
    target.tvAd = finder.castView(view, R.id.tv_ad, "field 'tvAd'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The pager and the tab strip are bound like the text fields. The activity later attaches the
    // tab strip to this pager once the tabs are built.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  /**
   * Every field assigned in bind is cleared here. Keep the two lists in step when a view is added
   * or removed.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvSn = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvActivityRule = null;
    target.tvIsAll = null;
    target.tvAd = null;
    target.tvRemark = null;
    target.vp = null;
    target.tabLayout = null;
  }
}
