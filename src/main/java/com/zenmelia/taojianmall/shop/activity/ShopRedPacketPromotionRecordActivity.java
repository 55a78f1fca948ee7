package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.adapter.ShopRedPacketPromotionRecordAdapter;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

/**
 * Shows the red packet gift records, loaded once when the screen opens.
 */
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
        adapter = new ShopRedPacketPromotionRecordAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        mRxManager.add(ServerApi.getInstance().packetRecord(UserUtils.getToken(), "1", "10")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<String>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<String>> respose) {
                        adapter.setNewData(respose.getData());
                        multiStateView.setViewState(CommonUtils.isNoEmpty(respose.getData())
                                ? MultiStateView.VIEW_STATE_CONTENT : MultiStateView.VIEW_STATE_EMPTY);
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }
}
