/*
 * Shows the user's packing-list templates in a pull-to-refresh list with paged loading, and lets
 * each row be edited or deleted. getPackIndex always fetches the first page and replaces the
 * adapter data through initData, while the load-more listener fetches later pages and appends
 * them. Both paths share the inherited page and pageSize counters with the refresh listener, which
 * resets page to 1. Because onStart reloads, returning from the add or edit screen shows the
 * current list. Each request is composed with RxSchedulers.io_main and registered with mRxManager.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.shop.activity.AddPackTemplateModelActivity;
import com.zenmelia.taojianmall.shop.adapter.PackTemplateListAdapter;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.List;

public class PackTemplateListActivity extends BaseActivity {

    /**
     * These three views are filled by PackTemplateListActivity$$ViewBinder and are cleared again
     * by its unbind.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    PackTemplateListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pack_template_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("包装清单模板");
        recyclerInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so the list is fetched again whenever the
        // screen becomes visible.
        getPackIndex();
    }

    private void recyclerInit() {
        swipeRefresh.setOnRefreshListener(() -> {
            // Resetting page before the fetch stops a later load-more from continuing from an old
            // page count.
            page = 1;
            getPackIndex();
        });
        adapter = new PackTemplateListAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // The position indexes adapter.getData() at tap time, so both actions use the row the user
        // touched.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.rbtn_update:
                    AddPackTemplateModelActivity.start(this, adapter.getData().get(position), true);
                    break;
                case R.id.rbtn_delete:
                    packDel(position, adapter.getData().get(position).getPack_id());
                    break;
            }
        });

        adapter.setOnLoadMoreListener(() -> {
            // Compares the total number of loaded rows with pageSize, and ends loading without a
            // request when less than a full page is loaded. For example, with pageSize 10 and 7
            // rows, loading stops; with 10 rows, page goes to 2 and page "2" is requested.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // Advanced before the request so the call carries the next page number; the error
                // handler below steps it back.
                ++page;
                mRxManager.add(ServerApi.getInstance()
                        .packIndex(UserUtils.getToken(), "" + page, "" + pageSize)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<PackIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<PackIndexBean> respose) {
                                // An empty page marks the end. Otherwise the rows are appended and
                                // the adapter is told this load finished, so it can trigger the
                                // next one.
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
                                // Undoes the earlier increment without going below 1, so the retry
                                // offered after loadMoreFail asks for the same page. Example: page
                                // 3 fails, page returns to 2, and the next load-more raises it to
                                // 3 again.
                                page = (page > 1) ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        }));
            }
        }, recyclerView);
    }

    /**
     * Fetches page 1 and either replaces the list or shows the empty state. It is used for every
     * onStart and every pull-to-refresh.
     */
    private void getPackIndex() {
        mRxManager.add(ServerApi.getInstance()
                .packIndex(UserUtils.getToken(), "1", "" + pageSize)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<PackIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<PackIndexBean> respose) {
                        // The spinner is stopped on every outcome so a pull-to-refresh never keeps
                        // spinning.
                        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                        // An empty list shows the empty view instead of a blank list; initData
                        // switches back to content once rows return.
                        if (CommonUtils.isNoEmpty(respose.getData().getList()))
                            initData(respose.getData().getList());
                        else multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }

                    @Override
                    protected void _onData(String data) {
                        showToast(data);
                        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
                        // Switching to the error view hides the list even when rows were loaded
                        // earlier.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    /**
     * Replaces all rows, shows the content state and resets page to 1, so load-more continues from
     * page 2.
     */
    private void initData(List<PackIndexBean.ListBean> list) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        page = 1;
        adapter.setNewData(list);
    }

    /**
     * Reached through the binder's debounced listener on next. It opens
     * AddPackTemplateModelActivity with false, whereas row edits pass the row bean and true.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                AddPackTemplateModelActivity.start(this, false);
                break;
        }
    }

    /**
     * Removes the row at the position captured at tap time only after the server call succeeds, so
     * a failed delete leaves the list unchanged and just shows the message.
     */
    private void packDel(int position, String pack_id) {
        mRxManager.add(ServerApi.getInstance()
                .packDel(UserUtils.getToken(), pack_id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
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
}
