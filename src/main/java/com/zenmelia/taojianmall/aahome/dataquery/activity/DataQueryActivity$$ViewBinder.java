/*
 * Connects the views of DataQueryActivity's layout to its fields by resource id and sends clicks
 * on four of them to the activity's single onViewClicked handler. bind looks up each view in the
 * source, casts it to the field's type and assigns it, adding a click listener where the view is
 * also a click target. unbind sets the bound fields back to null so the activity stops holding its
 * views after it is unbound.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.WrapContentHeightViewPager;
import com.youth.banner.Banner;

public class DataQueryActivity$$ViewBinder<T extends DataQueryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and puts the
        // description string in its error, so a layout missing this view fails at bind time rather
        // than later.
        view = finder.findRequiredView(source, R.id.tv_serchMore, "field 'mTvSerchMore' and method 'onViewClicked'");
        target.mTvSerchMore = finder.castView(view, R.id.tv_serchMore, "field 'mTvSerchMore'");
        // A DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap
        // does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound to fields only; they get no click handling here.
        view = finder.findRequiredView(source, R.id.tv_upShuoming, "field 'mTvUpShuoming'");
        target.mTvUpShuoming = finder.castView(view, R.id.tv_upShuoming, "field 'mTvUpShuoming'");
        view = finder.findRequiredView(source, R.id.tablayout, "field 'mTablayout'");
        target.mTablayout = finder.castView(view, R.id.tablayout, "field 'mTablayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.re_feflash, "field 'reFeflash'");
        target.reFeflash = finder.castView(view, R.id.re_feflash, "field 'reFeflash'");
        view = finder.findRequiredView(source, R.id.nd_scrollview, "field 'ndScrollview'");
        target.ndScrollview = finder.castView(view, R.id.nd_scrollview, "field 'ndScrollview'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This button is bound only for its click and has no field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.bt_tiJiaoZl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mTvSerchMore = null;
        target.mTvSearch = null;
        target.mTvUpShuoming = null;
        target.mTablayout = null;
        target.mViewPager = null;
        target.reFeflash = null;
        target.ndScrollview = null;
        target.banner = null;
        target.ivBack = null;
    }
}
