/*
 * Shows the member's after-sale orders as a paged list that can be refreshed by pulling and
 * extended by scrolling. initView restores the title, configures the adapter and listeners, then
 * loads page 1. The first-page request replaces the items and picks the content, empty or error
 * state, and the load-more request appends. page and pageSize come from BaseFragment and are
 * shared by both requests, whose subscriptions go to mRxManager. Taps open the after-sale or
 * dispute details depending on the title.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.activity.AfterSaleDisputeDetailsActivity;
import com.zenmelia.taojianmall.shop.activity.AfterSaleOrdesDetailsActivity;
import com.zenmelia.taojianmall.shop.adapter.AfterSaleOrderAdapter;
import com.zenmelia.taojianmall.shop.bean.MemberAfterSaleBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

/**
 * 售后单
 *
 */
public class AfterSaleOrderFragment extends BaseFragment {

    RecyclerView recyclerView;
    AfterSaleOrderAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    /**
     * Read again from the arguments in initView, so it is also set when the fragment is rebuilt
     * through the no-argument constructor.
     */
    private String mTitle;

    public AfterSaleOrderFragment() {

    }

    /**
     * The title decides what an item tap does. Only "售后单" and "交易纠纷工单" are handled.
     */
    public static AfterSaleOrderFragment getInstance(String title) {
        AfterSaleOrderFragment sf = new AfterSaleOrderFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_after_sale_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        recyclerInit();
        memberAfterSale();
    }

    /**
     * 加载RecyclerView
     */
    private void recyclerInit() {
        swipeRefresh.setOnRefreshListener(() -> {
            // The refresh reloads page 1 and replaces everything, so page goes back to 1 for later
            // load-more requests to count from.
            page = 1;
            memberAfterSale();
        });
        adapter = new AfterSaleOrderAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped item's as_id is handed to the after-sale details screen. The dispute case
            // opens its screen with no item data. mTitle must not be null, because a switch on a
            // null String throws NullPointerException.
            String msg = adapter.getItem(position).getAs_id();
            switch (mTitle) {
                case "售后单":
                    AfterSaleOrdesDetailsActivity.start(getActivity(), msg);
                    break;
                case "交易纠纷工单":
                    startActivity(AfterSaleDisputeDetailsActivity.class);
                    break;
            }

        });
        adapter.setOnLoadMoreListener(() -> {
            // The whole list's size is checked, so this only ends loading when the first page was
            // short. With pageSize 10 and 4 items no request is made; with 10 items page 2 is
            // fetched.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                page++;
                mRxManager.add(ServerApi.getInstance()
                        .memberAfterSale(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.<BaseRespose<List<MemberAfterSaleBean>>>io_main())
                        .subscribe(new RxSubscriber<BaseRespose<List<MemberAfterSaleBean>>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<List<MemberAfterSaleBean>> respose) {
                                // A null or zero-length page ends loading. Otherwise the items
                                // are appended and the load-more footer is reset.
                                if (!CommonUtils.isNoEmpty(respose.getData())) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(respose.getData());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String data) {
                                showToast(data);
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                                // Undoing the increment makes the next attempt ask for the failed
                                // page again: page 2 fails, page drops to 1, and the retry asks
                                // for 2. Page never drops below 1.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        }));
            }
        }, recyclerView);
    }

    /**
     * 获取售后单（纠纷）
     */
    private void memberAfterSale() {
        // The first page is fixed at 10 items, while load-more sends pageSize and checks against
        // it.
        mRxManager.add(ServerApi.getInstance()
                .memberAfterSale(UserUtils.getToken(), "1", "10")
                .compose(RxSchedulers.<BaseRespose<List<MemberAfterSaleBean>>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<MemberAfterSaleBean>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<MemberAfterSaleBean>> respose) {
                        // Clearing the refresh indicator in each callback keeps a pull-to-refresh
                        // from spinning on after the response.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (CommonUtils.isNoEmpty(respose.getData())) {
                            initData(respose.getData());
                        } else {
                            // An empty or null list shows the empty state and does not clear the
                            // adapter.
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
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
                        // Only the first-page load switches to the error state. A failed load-more
                        // just marks its footer as failed.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    private void initData(List<MemberAfterSaleBean> list) {
        // Setting the content state before setNewData lets the list show again after an empty or
        // error state. The items are replaced, not appended.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter.setNewData(list);
    }

}
