/*
 * Connects ShopDiscountFragment's list and refresh-layout fields to views from its layout and
 * clears them again. bind looks up each id as a required view, so a layout lacking either id fails
 * at bind time, then casts it to the field's type. unbind nulls both fields so the fragment keeps
 * no view references.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopDiscountFragment$$ViewBinder<T extends ShopDiscountFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvHomeGoodsYouLikes'");
        target.rvHomeGoodsYouLikes = finder.castView(view, R.id.rv_content, "field 'rvHomeGoodsYouLikes'");
        view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfFlash'");
        target.mRfFlash = finder.castView(view, R.id.rf_reflash, "field 'mRfFlash'");
    }

    @Override
    public void unbind(T target) {
        target.rvHomeGoodsYouLikes = null;
        target.mRfFlash = null;
    }
}
