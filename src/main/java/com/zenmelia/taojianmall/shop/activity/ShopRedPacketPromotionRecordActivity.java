/*
 * Shows the red-packet gift record list. initView sets the title and calls recyclerInit, which
 * forces the content state, attaches a vertical list adapter and fills it with the list from
 * CommonUtils.getList(5). No network request or refresh listener is set up here.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.adapter.ShopRedPacketPromotionRecordAdapter;

public class ShopRedPacketPromotionRecordActivity extends BaseActivity {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    ShopRedPacketPromotionRecordAdapter adapter;
    MultiStateView multiStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_red_packet_promotion_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("红包赠送记录");





        recyclerInit();
    }

    //初始化recycler
    private void recyclerInit() {
        // The content state is set directly, since nothing here chooses between content, empty or
        // error.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter = new ShopRedPacketPromotionRecordAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // setNewData replaces whatever the adapter held with this list of five-count input.
        adapter.setNewData(CommonUtils.getList(5));
    }
}
