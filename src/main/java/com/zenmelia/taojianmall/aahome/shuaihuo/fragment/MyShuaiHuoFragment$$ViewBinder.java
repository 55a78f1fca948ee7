/*
 * ButterKnife binder for MyShuaiHuoFragment that assigns its package-visible view fields from an
 * inflated layout and clears them afterwards. bind requires the list, the refresh layout and the
 * state view ids to be present, so binding fails if any is missing. unbind nulls exactly those
 * three fields, which is why callers that may run after unbind have to check the views for null.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmelia.taojianmall.R;

public class MyShuaiHuoFragment$$ViewBinder<T extends MyShuaiHuoFragment> implements ButterKnife.ViewBinder<T> {
    public MyShuaiHuoFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.mRefreshLayout = (SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.swipe_refresh, "field 'mRefreshLayout'"), R.id.swipe_refresh, "field 'mRefreshLayout'");
        target.multiStateView = (MultiStateView)finder.castView((View)finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.multiStateView = null;
    }
}
