/*
 * Lists the shop's gift promotions in a RecyclerView with pull-to-refresh, paged load-more, and
 * content, empty and error states. initView builds the adapter and listeners in recyclerInit,
 * loads the first page with presentIndex, and subscribes to RxBus so that a MsgEvent with
 * REFRESH_PROMOTIONAL reloads the list. Every path shares the inherited page counter: refresh, the
 * bus event and a delete reset it to 1 before reloading, while load-more advances it and steps it
 * back on failure. Row children open the edit screen, open the details screen or delete the
 * promotion on the server.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxBus;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MsgEnum;
import com.zenmelia.taojianmall.bean.MsgEvent;
import com.zenmelia.taojianmall.shop.adapter.ShopPromotionalGiftsAdapter;
import com.zenmelia.taojianmall.shop.bean.PresentIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

import butterknife.Bind;
import rx.functions.Action1;

/**
 * 赠品促销
 **/
public class ShopPromotionalGiftsActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotional_gifts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("赠品促销");
        // The save slot becomes a 创建1/5 button that opens CreatePromotionalGiftsActivity.
        setSave("创建1/5", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CreatePromotionalGiftsActivity.class);
            }
        });
        // recyclerInit must run before presentIndex, since the request's callbacks use adapter and
        // swipeRefresh.
        recyclerInit();
        presentIndex();
        // Other screens can post REFRESH_PROMOTIONAL on RxBus to make this list reload from page
        // 1; other MsgEvent ids are ignored.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class).subscribe(new Action1<MsgEvent>() {
            @Override
            public void call(MsgEvent msgEvent) {
                if (msgEvent.getId() == MsgEnum.REFRESH_PROMOTIONAL) {
                    page = 1;
                    presentIndex();
                }
            }
        }));

    }

    /**
     * Always asks for page "1" with pageSize rows, whatever page holds, and replaces the adapter's
     * data, so callers reset page to 1 first to keep load-more in step.
     */
    private void presentIndex() {
        mRxManager.add(ServerApi.getInstance().presentIndex(UserUtils.getToken(), 1 + "", pageSize + "").compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<PresentIndexBean>>(context, false) {
            @Override
            protected void _onNext(BaseRespose<PresentIndexBean> presentIndexBeanBaseRespose) {
                // Stops the spinner left by a pull-to-refresh; the same check recurs in each
                // callback.
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // A non-empty list shows the content state and replaces all rows; an empty one
                // switches to the empty state without touching the adapter.
                if (CommonUtils.isNoEmpty(presentIndexBeanBaseRespose.getData().getList())) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    adapter.setNewData(presentIndexBeanBaseRespose.getData().getList());
                } else {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
            }

            // _onData only toasts and stops the spinner, leaving the current view state as it is,
            // unlike _onError, which also shows the error state.
            @Override
            protected void _onData(String msg) {
                showToast(msg);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            protected void _onError(String msg) {
                showToast(msg);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        }));

    }

    ShopPromotionalGiftsAdapter adapter;

    /**
     * Sets up the adapter with a header view, the linear layout manager, and the click, refresh
     * and load-more listeners; it runs once, before any load.
     */
    private void recyclerInit() {
        View headCountView = View.inflate(context, R.layout.include_shop_promotional_gifts_top, null);
        adapter = new ShopPromotionalGiftsAdapter();
        adapter.setHeaderView(headCountView);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field, so rows are read through
                // ShopPromotionalGiftsActivity.this.adapter.
                switch (view.getId()) {
                    case R.id.delete:
                        deleteDiscount(ShopPromotionalGiftsActivity.this.adapter.getItem(position).getPresent_id(), position);
                        break;
                    case R.id.rbtn_update:
                        CreatePromotionalGiftsActivity.start(ShopPromotionalGiftsActivity.this, ShopPromotionalGiftsActivity.this.adapter.getItem(position), true);
                        break;
                    case R.id.ll_item:
                        Intent intent = new Intent(ShopPromotionalGiftsActivity.this, ShopPromotionalGiftsDetailsActivity.class);
                        // The "bean" key matches the one ShopPromotionalGiftsDetailsActivity reads
                        // in initView.
                        intent.putExtra("bean", ShopPromotionalGiftsActivity.this.adapter.getItem(position));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page means a later load-more continues from page 2.
                page = 1;
                presentIndex();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer rows than one page means there is nothing more to fetch: with a pageSize
                // of 10 and 7 rows shown, load-more ends without a request.
                if (adapter.getData().size() < pageSize) {
                    adapter.loadMoreEnd();
                    adapter.removeAllFooterView();
                } else {
                    // Advanced before the request so that the call asks for the next page, e.g.
                    // from 1 to 2 when 20 rows are shown.
                    page++;
                    mRxManager.add(ServerApi.getInstance().presentIndex(UserUtils.getToken(), page + "", pageSize + "")
                            .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<PresentIndexBean>>(context, false) {
                                @Override
                                protected void _onNext(BaseRespose<PresentIndexBean> presentIndexBeanBaseRespose) {
                                    // An empty page ends paging; a non-empty one is appended and
                                    // load-more is re-armed.
                                    if (presentIndexBeanBaseRespose.getData().getList().size() == 0) {
                                        adapter.loadMoreEnd();
                                        adapter.removeAllFooterView();
                                    } else {
                                        adapter.addData(presentIndexBeanBaseRespose.getData().getList());
                                        adapter.loadMoreComplete();
                                        adapter.removeAllFooterView();
                                    }
                                }

                                @Override
                                protected void _onData(String msg) {
                                    showToast(msg);
                                    // Undoes the page++ so a retry asks for the same page again;
                                    // e.g. a failed page 3 returns page to 2, and page never drops
                                    // below 1.
                                    page = page > 1 ? page - 1 : page;
                                    adapter.loadMoreFail();
                                }

                                @Override
                                protected void _onError(String msg) {
                                    showToast(msg);
                                    page = page > 1 ? page - 1 : page;
                                    adapter.loadMoreFail();
                                }
                            }));
                }
            }
        }, recyclerView);
    }

    /**
     * Deletes a promotion on the server and, on success, drops the row at position locally, then
     * reloads page 1 so the list and the page counter match the server.
     */
    private void deleteDiscount(String present_id, final int position) {

        mRxManager.add(ServerApi.getInstance().presentDel(UserUtils.getToken(), present_id)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose o) {
                        adapter.remove(position);
                        adapter.notifyDataSetChanged();
                        page = 1;
                        presentIndex();
                    }

                    @Override
                    protected void _onData(String msg) {

                        showToast(msg);
                    }

                    @Override
                    protected void _onError(String msg) {

                        showToast(msg);
                    }
                }));
    }
}
