/*
 * Lists after-sale rule templates from the server, with pull-to-refresh and paged loading, and
 * hands the tapped template to other screens through RxBus before closing. initView sets up the
 * list and loads page 1 through templateAfterIndex. Refresh resets page to 1 and repeats that
 * call. Reaching the list end runs the load-more listener, which advances page and appends the
 * reply. page and pageSize are shared by these paths.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.basebean.StudentEvent;
import com.zenlenix.baserx.RxBus;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.enums.StudentEnum;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.adapter.AfterSaleModelListAdapter;
import com.zenmelia.taojianmall.shop.bean.TemlateAfterIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

/**
 * 售后模版列表
 */
public class AfterSaleModelListActivity extends BaseActivity {

    TextView title;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    AfterSaleModelListAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("售后规则");
        recyclerInit();
        templateAfterIndex();

    }

    private void recyclerInit() {
        // Resetting page here means the next load-more continues from page 2 after a refresh.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            templateAfterIndex();
        });
        adapter = new AfterSaleModelListAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Posts the chosen template as a TEMPLATE_AFTER_INDEX event, which RxBus delivers to any
        // subscriber of that event, then closes this screen.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            TemlateAfterIndexBean item = this.adapter.getItem(i);
            RxBus.getInstance().post(new StudentEvent(StudentEnum.TEMPLATE_AFTER_INDEX,item));
            finish();
        });
        adapter.setOnLoadMoreListener(() -> {
            // This compares the total item count, so it ends paging only when the first page came
            // back short. With pageSize 10, seven items end paging at once. With 25 items loaded
            // it still requests the next page, and an empty reply ends paging below.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // page is advanced before the request, and _onError rolls it back.
                page++;
                mRxManager.add(ServerApi.getInstance()
                        .templateAfterIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<List<TemlateAfterIndexBean>>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<List<TemlateAfterIndexBean>> respose) {
                                // removeAllFooterView runs in both branches, so no footer is left
                                // below the list.
                                if (respose.getData().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(respose.getData());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String message) {
                                showToast(message);
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                                // Undoes the increment so a retry asks for the same page: a
                                // failure on page 3 sets page to 2, and the next load-more moves
                                // it back to 3. page never drops below 1.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        }));
            }
        }, recyclerView);
    }

    private void templateAfterIndex() {
        mRxManager.add(ServerApi.getInstance()
                .templateAfterIndex(UserUtils.getToken(), 1 + "", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<TemlateAfterIndexBean>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<TemlateAfterIndexBean>> respose) {
                        // Each of the three callbacks stops the refresh spinner, since any of them
                        // can end a pull-to-refresh.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // When the reply's data list fails CommonUtils.isNoEmpty, the empty state
                        // is shown and the adapter data is left unchanged.
                        if (CommonUtils.isNoEmpty(respose.getData())) {
                            initData(respose.getData());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }

                    }

                    @Override
                    protected void _onData(String message) {
                        showToast(message);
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
                        // On error the error state replaces the list, while the adapter keeps
                        // whatever rows it had.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));

    }

    private void initData(List<TemlateAfterIndexBean> data) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // setNewData replaces all rows, so a refresh drops any pages loaded before it.
        adapter.setNewData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_model_list;
    }
}
