/*
 * Binds ShopDynamicFragment's recyclerView and mRfFlash to the rv_content and rf_reflash views and
 * releases them. bind fetches each id as a required view, so a layout lacking either id fails at
 * bind time, then casts it to the field's type; unbind sets both fields back to null.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopDynamicFragment$$ViewBinder<T extends ShopDynamicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_content, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_content, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfFlash'");
        target.mRfFlash = finder.castView(view, R.id.rf_reflash, "field 'mRfFlash'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.mRfFlash = null;
    }
}
