/*
 * Lists the member's after-sale records with pull-to-refresh and load-more. initView reads the
 * title, sets up the list in recyclerInit and fetches the first page through memberAfterSale,
 * which replaces the list and chooses the content, empty or error state. The load-more listener
 * appends later pages. Both paths share page and pageSize from BaseFragment, and each request is
 * added to mRxManager. The title decides which details screen a tap opens.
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
 * 交易纠纷
 *
 */
public class AfterSaleOrderDisputeFragment extends BaseFragment {

    RecyclerView recyclerView;
    AfterSaleOrderAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    private String mTitle;

    public AfterSaleOrderDisputeFragment() {

    }

    public static AfterSaleOrderDisputeFragment getInstance(String title) {
        AfterSaleOrderDisputeFragment sf = new AfterSaleOrderDisputeFragment();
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
        // Reading the title back from the arguments covers a fragment recreated through the
        // no-argument constructor, where getInstance's direct assignment never ran.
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
            // Page is reset to 1 because memberAfterSale always fetches page 1 and replaces the
            // list, so the next load-more must continue from page 2.
            page = 1;
            memberAfterSale();
        });
        adapter = new AfterSaleOrderAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String msg = adapter.getItem(position).toString();
            // A switch on a null String throws NullPointerException, so mTitle must be set. A
            // title that matches neither case makes a tap do nothing.
            switch (mTitle) {
                case "售后单":
                    startActivity(AfterSaleOrdesDetailsActivity.class);
                    break;
                case "交易纠纷单":
                    startActivity(AfterSaleDisputeDetailsActivity.class);
                    break;
            }

        });
        adapter.setOnLoadMoreListener(() -> {
            // This compares the total item count, so it only stops after a short first page. With
            // pageSize 10, 7 loaded items end loading with no request, while 10 items lead to a
            // request for page 2.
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
                                // A null or empty page marks the end of the list. Any non-empty
                                // page is appended and loading may continue.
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
                                // Stepping back lets the next load-more retry the same page: page
                                // 3 fails, page returns to 2, and the retry increments it to 3
                                // again. Page 1 is left as it is.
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
        // Always asks for page 1 with pageSize items, whatever page currently holds.
        mRxManager.add(ServerApi.getInstance()
                .memberAfterSale(UserUtils.getToken(), "1", pageSize + "")
                .compose(RxSchedulers.<BaseRespose<List<MemberAfterSaleBean>>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<MemberAfterSaleBean>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<MemberAfterSaleBean>> respose) {
                        // The spinner is stopped in every callback so a pull-to-refresh never
                        // keeps spinning after a reply.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (CommonUtils.isNoEmpty(respose.getData())) {
                            initData(respose.getData());
                        } else {
                            // A null or empty first page shows the empty state. The adapter's data
                            // is left untouched.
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
                        // A failed first load turns the whole view to the error state, whereas a
                        // failed later page only marks the load-more footer as failed.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    private void initData(List<MemberAfterSaleBean> list) {
        // The content state is set first so the list reappears after an earlier empty or error
        // state. setNewData replaces the items instead of appending them.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter.setNewData(list);
    }

}
