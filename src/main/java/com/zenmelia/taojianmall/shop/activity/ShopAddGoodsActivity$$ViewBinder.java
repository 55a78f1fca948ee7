/*
 * Copies the views of ShopAddGoodsActivity's layout into its package-visible fields and sends
 * clicks on five bottom text views to the activity's single select(View) method, which tells them
 * apart by view id. bind must run after the layout is inflated, because each lookup uses
 * findRequiredView and ButterKnife fails binding when a required id is absent, quoting the
 * descriptive string in its error. unbind clears the same twelve fields.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * The generic bound lets this binder serve ShopAddGoodsActivity or a subclass of it while still
 * writing the activity's fields directly.
 */
public class ShopAddGoodsActivity$$ViewBinder<T extends ShopAddGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'");
        target.multiStateView = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
        target.spOneClass = finder.castView((View) finder.findRequiredView(source, R.id.sp_one, "field 'spOneClass'"), R.id.sp_one, "field 'spOneClass'");
        target.spTwoClass = finder.castView((View) finder.findRequiredView(source, R.id.sp_two, "field 'spTwoClass'"), R.id.sp_two, "field 'spTwoClass'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        target.ivSearch = finder.castView((View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'"), R.id.iv_search, "field 'ivSearch'");
        View view;
        // The view is looked up once and kept in a local so that the same instance receives both
        // the field assignment and the click listener.
        view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'select'");
        target.tvSelectAll = finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
        // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so select is not
        // run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five listeners call the same select method with the clicked view, so adding
                // a new bottom action means adding a case there for its id.
                target.select(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_inverse, "field 'tvInverse' and method 'select'");
        target.tvInverse = finder.castView(view, R.id.tv_inverse, "field 'tvInverse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.select(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'select'");
        target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.select(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_del, "field 'tvRemove' and method 'select'");
        target.tvRemove = finder.castView(view, R.id.tv_del, "field 'tvRemove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.select(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'select'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.select(clicked);
            }
        });
    }

    /**
     * Only the fields are nulled; the click listeners stay attached to the views, which the
     * activity no longer reaches through its fields after this.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.swipeRefresh = null;
        target.multiStateView = null;
        target.spOneClass = null;
        target.spTwoClass = null;
        target.etSearch = null;
        target.ivSearch = null;
        target.tvSelectAll = null;
        target.tvInverse = null;
        target.tvReset = null;
        target.tvRemove = null;
        target.tvAdd = null;
    }
}
