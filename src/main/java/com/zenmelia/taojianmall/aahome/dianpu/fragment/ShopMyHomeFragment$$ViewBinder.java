/*
 * Binds ShopMyHomeFragment's rvShop and mRefreshLayout to the rv_shop and re_feflash views and
 * releases them. bind fetches each id as a required view, so a layout missing either id fails at
 * bind time, then casts it to the field's type; unbind nulls both fields.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopMyHomeFragment$$ViewBinder<T extends ShopMyHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_shop, "field 'rvShop'");
        target.rvShop = finder.castView(view, R.id.rv_shop, "field 'rvShop'");
        view = finder.findRequiredView(source, R.id.re_feflash, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.re_feflash, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rvShop = null;
        target.mRefreshLayout = null;
    }
}
