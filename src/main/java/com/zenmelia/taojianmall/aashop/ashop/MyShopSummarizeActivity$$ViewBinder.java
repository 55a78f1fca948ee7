/*
 * Butter Knife binder for MyShopSummarizeActivity. bind looks up each view by its id inside
 * source, casts it to the field's type and assigns it to the matching field on the activity. It
 * also attaches one click handler, on tv_into_shop, that calls the activity's onViewClicked.
 * findRequiredView fails when a view is missing from the layout. The text given with each id, such
 * as "field 'tvStoreId'", names the field or method in that error. unbind sets the same fourteen
 * view fields back to null so the activity no longer refers to the views. It does not touch the
 * click listener. bind must run before the activity uses any of these fields; before binding, and
 * after unbind, they are null.
 */
package com.zenmelia.taojianmall.aashop.ashop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class MyShopSummarizeActivity$$ViewBinder<T extends MyShopSummarizeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line does three things: find the required view, cast it to the field's type, and
        // store it on the target. A layout without that id fails at this point instead of leaving
        // the field null.
        target.tvStoreId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_id, "field 'tvStoreId'"), R.id.tv_store_id, "field 'tvStoreId'");
        target.rvLeft = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'"), R.id.rv_left, "field 'rvLeft'");
        target.ivShopLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'"), R.id.iv_shop_logo, "field 'ivShopLogo'");
        target.tvShopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.tvDf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_df, "field 'tvDf'"), R.id.tv_df, "field 'tvDf'");
        target.tvReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
        target.tvPromEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prom_end, "field 'tvPromEnd'"), R.id.tv_prom_end, "field 'tvPromEnd'");
        target.tvPacket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_packet, "field 'tvPacket'"), R.id.tv_packet, "field 'tvPacket'");
        target.tvDisputes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_disputes, "field 'tvDisputes'"), R.id.tv_disputes, "field 'tvDisputes'");
        target.tvAs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_as, "field 'tvAs'"), R.id.tv_as, "field 'tvAs'");
        target.tvSystem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_system, "field 'tvSystem'"), R.id.tv_system, "field 'tvSystem'");
        target.tvAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'");
        target.tvAccountFrozen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_frozen, "field 'tvAccountFrozen'"), R.id.tv_account_frozen, "field 'tvAccountFrozen'");
        target.tvSales = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales'"), R.id.tv_sales, "field 'tvSales'");
        ((View) finder.findRequiredView(source, R.id.tv_into_shop, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // DebouncingOnClickListener ignores a click that arrives too soon after the one
                // before. The view is passed on, so onViewClicked can check its id.
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind set, so the activity no longer holds the views.
        target.tvStoreId = null;
        target.rvLeft = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tvDf = null;
        target.tvReply = null;
        target.tvPromEnd = null;
        target.tvPacket = null;
        target.tvDisputes = null;
        target.tvAs = null;
        target.tvSystem = null;
        target.tvAccount = null;
        target.tvAccountFrozen = null;
        target.tvSales = null;
    }
}
