/*
 * Lists the shop's after-sale rule templates under a header that shows the default rule text, and
 * lets the user add, edit or delete them. The first page loads in onStart and on each pull to
 * refresh, so the list reloads whenever the screen becomes visible again, for example after the
 * add or edit screen closes. Later pages come from the adapter's load-more callback. The page
 * counter is shared by both loads; load-more steps it forward and steps it back on failure.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.activity.AddAfterSaleModelActivity;
import com.zenmelia.taojianmall.shop.adapter.AfterSaleModelAdapter;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

public class AfterSaleModelActivity extends BaseActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    AfterSaleModelAdapter adapter;
    /**
     * Text view inside the inflated list header rather than the layout, so it is found from the
     * header view; set from each first-page reply.
     */
    private TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_model;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("售后规则");
        recyclerInit();
    }


    @Override
    protected void onStart() {
        super.onStart();
        getAfterIndex();
    }

    private void recyclerInit() {
        swipeRefresh.setOnRefreshListener(() -> {
            // page is reset before the reload, and getAfterIndex sets it to 1 again once data
            // arrives.
            page = 1;
            getAfterIndex();
        });
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_after_sale_model_top, null);
        tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        adapter = new AfterSaleModelAdapter();
        adapter.addHeaderView(inflate);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.rbtn_delete:
                    afterDel(position, adapter.getData().get(position).getAfter_id());
                    break;

                case R.id.rbtn_update:
                    // true opens the editor for this existing template, while onViewClicked passes
                    // false to create a new one.
                    AddAfterSaleModelActivity.start(this, adapter.getData().get(position), true);
                    break;

                default:
                    break;
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // A first page shorter than a full page means nothing more exists: with a page size of
            // 10, a list of 7 rows ends loading without a request.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
                return;
            }

            // page is raised before the request and lowered again in _onError, so a failed load
            // asks for the same page next time.
            page++;
            mRxManager.add(ServerApi.getInstance().afterIndex(UserUtils.getToken(), "" + page, "" + pageSize)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseRespose<AfterIndexBean>>(context, false) {
                        @Override
                        protected void _onNext(BaseRespose<AfterIndexBean> respose) {
                            // An empty page ends loading; otherwise the rows are appended and
                            // loading can continue.
                            if (respose.getData().getList().size() == 0) {
                                adapter.loadMoreEnd();
                                adapter.removeAllFooterView();
                            } else {
                                adapter.addData(respose.getData().getList());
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
                            // Never goes below 1: a failure on page 3 goes back to 2, while page 1
                            // stays 1.
                            page = page > 1 ? --page : page;
                            adapter.loadMoreFail();
                        }
                    }));

        }, recyclerView);
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.next:
                AddAfterSaleModelActivity.start(this, false);
                break;
        }

    }


    private void getAfterIndex() {
        // Always asks for page 1, and resets the page counter once that page has arrived.
        mRxManager.add(ServerApi.getInstance().afterIndex(UserUtils.getToken(), "" + 1, "" + pageSize)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AfterIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<AfterIndexBean> respose) {
                        page = 1;
                        // The spinner is stopped only when this load was started by a pull.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // When the list is rejected as empty, the empty state is shown, yet the
                        // header text below is still set from the same reply.
                        if (CommonUtils.isNoEmpty(respose.getData().getList())) {
                            initData(respose.getData().getList());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                        // getDefaultX must be present in every reply, since its content is read
                        // even when the list is empty.
                        tvContent.setText(respose.getData().getDefaultX().getContent());
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                        // Stops the spinner but leaves the view state as it was.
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
                        // A failed first-page load replaces the whole content with the error
                        // state.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    private void afterDel(int position, String afterId) {
        mRxManager.add(ServerApi.getInstance().afterDel(UserUtils.getToken(), afterId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // Removes just that row locally, with no reload from the server.
                        adapter.remove(position);
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

    private void initData(List<AfterIndexBean.ListBean> list) {
        // The content state is set first so that an earlier empty or error state is replaced when
        // rows arrive.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter.setNewData(list);
    }
}
