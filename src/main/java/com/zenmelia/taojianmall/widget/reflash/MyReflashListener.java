/*
 * Adapts TwinklingRefreshLayout's listener callbacks to parameterless abstract hooks. Subclasses
 * implement onRefresh, onLoadMore and onPullingDown without handling the layout or the drag
 * fraction. Each override calls the adapter's version first and then the hook.
 */
package com.zenmelia.taojianmall.widget.reflash;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class MyReflashListener extends RefreshListenerAdapter {
    /**
     * 下拉刷新
     */
    @Override
    public  void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        onRefresh();
    }

    public abstract void onRefresh();

    /**
     * 上拉进行加载
     */
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        onLoadMore();

    }

    public abstract void onLoadMore();

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
        onPullingDown();
    }
    /**
     * Receives no fraction, so a subclass learns only that a pull-down happened, not how far it
     * went.
     */
    abstract protected void onPullingDown();
}
