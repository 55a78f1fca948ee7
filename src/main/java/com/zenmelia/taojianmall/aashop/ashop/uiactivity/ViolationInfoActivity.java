/*
 * Shows the shop's violation records in a list. initView sets the title, wires pull-to-refresh and
 * the adapter, then fetches once. getData asks the server for the list with the user token on an
 * IO thread and handles the reply on the main thread. Each outcome stops the refresh spinner and
 * picks a state for multiStateView: content when the list has entries, empty on no entries or a
 * data message, and error on failure.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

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
import com.zenmelia.taojianmall.shop.adapter.ViolationInfoAdapter;
import com.zenmelia.taojianmall.shop.bean.ViolateIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

import butterknife.Bind;

/**
 * 店铺违规信息
 */
public class ViolationInfoActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    ViolationInfoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("违规信息");
        // recyclerInit must run before getData, because the response handlers use the adapter it
        // creates.
        recyclerInit();
        getData();
    }

    private void recyclerInit() {
        swipeRefresh.setOnRefreshListener(() -> {
            // A pull resets page to 1 and reloads; the reply replaces the whole adapter list
            // rather than appending to it.
            page = 1;
            getData();
        });
        adapter = new ViolationInfoAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The request carries only the login token, so each call returns the whole list.
        mRxManager.add(ServerApi.getInstance().violateIndex(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<ViolateIndexBean>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<ViolateIndexBean>> listBaseRespose) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // When the list has no entries, the empty state is shown and the adapter
                        // keeps the rows it already had.
                        if (CommonUtils.isNoEmpty(listBaseRespose.getData())) {
                            initData(listBaseRespose.getData());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    @Override
                    protected void _onData(String data) {
                        // _onData receives a message string instead of a list; it is shown as a
                        // toast and the page falls back to the empty state.
                        showToast(data);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    private void initData(List<ViolateIndexBean> listBaseRespose) {
        adapter.setNewData(listBaseRespose);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }
}
