/*
 * Connects the fragment's list and refresh-layout fields to views in its layout. bind looks up
 * each view by id and casts it to the field's type, and unbind clears both fields. The fragment
 * reads these fields from its initView setup onward.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class ShopVideoShoppingFragment$$ViewBinder<T extends com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the layout has no view with
        // this id, so a renamed id fails at bind time rather than later as a null field.
        view = finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = (RecyclerView) finder.castView(view, R.id.rv_content, "field 'rvContent'");
        view = finder.findRequiredView(source, R.id.rf_reflash, "field 'mRfFlash'");
        target.mRfFlash = (SmartRefreshLayout) finder.castView(view, R.id.rf_reflash, "field 'mRfFlash'");
    }

    @Override
    public void unbind(T target) {
        target.rvContent = null;
        target.mRfFlash = null;
    }
}
