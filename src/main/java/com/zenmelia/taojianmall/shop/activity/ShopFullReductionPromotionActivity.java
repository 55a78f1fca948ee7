/*
 * Shows the shop's full-reduction promotions as a paged list, with actions to delete a promotion,
 * toggle it closed, edit it, open its details or create a new one. initView builds the list, loads
 * the first page, and reloads it whenever a REFRESH_REDUCT event arrives on the bus. index always
 * fetches page one and replaces the rows, while the load-more listener advances the inherited page
 * counter and appends. Swipe-refresh, delete and the bus event each reset that counter to 1 before
 * calling index. Every request is registered with mRxManager, and each failure is shown as a
 * toast.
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
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.MsgEnum;
import com.zenmelia.taojianmall.bean.MsgEvent;
import com.zenmelia.taojianmall.shop.adapter.ShopFullReductionPromotionAdapter;
import com.zenmelia.taojianmall.shop.bean.ReduceIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopFullReductionPromotionActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_reduction_promotion;
    }


    // Views are bound by ShopFullReductionPromotionActivity$$ViewBinder
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    /**
     * Created in recyclerInit, which runs before index because the response callbacks write into
     * it.
     */
    ShopFullReductionPromotionAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("满减促销");
        // The title-bar action opens the creation screen; this code never updates its label from
        // the list.
        setSave("创建1/5", 0, v -> startActivity(CreateFullReductionPromotionActivity.class));
        recyclerInit();
        index();
        // Registered after the first index call; a MsgEvent with any other id is ignored.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class).subscribe(event -> {
            if (event.getId() == MsgEnum.REFRESH_REDUCT) {
                page = 1;
                index();
            }
        }));
    }

    private void recyclerInit() {
        View view = View.inflate(context, R.layout.include_shop_promotional_gifts_top, null);
        adapter = new ShopFullReductionPromotionAdapter();
        adapter.setHeaderView(view);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Child clicks are dispatched by view id; a click on any other child falls through the
        // switch and does nothing.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            switch (view1.getId()) {
                case R.id.delete:
                    delete(adapter.getItem(position).getReduce_id(), position);
                    break;

                case R.id.rbtn_close:
                    close(adapter.getItem(position), position);
                    break;

                case R.id.rbtn_update:
                    CreateFullReductionPromotionActivity.start(this, adapter.getItem(position), true);
                    break;

                case R.id.ll_item:
                    ReduceIndexBean.ListBean listBean = adapter.getItem(position);
                    Intent intent = new Intent(this, ShopSendFullPromotionDetailsActivity.class);
                    intent.putExtra("bean", listBean);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                    break;
            }
        });
        // Pull-to-refresh restarts paging at page 1; index's callbacks stop the spinner.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            index();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Paging stops early when the loaded rows do not fill the first page. With a pageSize
            // of 10 and 7 rows, the list counts as complete and no request is sent. Once a later
            // page has been appended, the size is at least pageSize, so a short later page does
            // not end paging; only an empty reply to the next request reaches loadMoreEnd.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // The counter is advanced before the request so the query asks for the next page;
                // both failure callbacks undo the increment.
                page++;
                mRxManager.add(ServerApi.getInstance()
                        .reduceIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<ReduceIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<ReduceIndexBean> msg) {
                                if (msg.getData().getList().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(msg.getData().getList());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String msg) {
                                showToast(msg);
                                // This steps the counter back but never below 1. If page 3 fails,
                                // the counter reads 2 and the next scroll asks for page 3 again.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }

                            @Override
                            protected void _onError(String s) {
                                showToast(s);
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        })
                );
            }
        }, recyclerView);
    }

    /**
     * Always requests page "1", whatever the page field holds, and reports its result through the
     * content, empty and error states rather than the load-more footer.
     */
    private void index() {
        mRxManager.add(ServerApi.getInstance()
                .reduceIndex(UserUtils.getToken(), "1", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ReduceIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<ReduceIndexBean> msg) {
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        // An empty list only switches to the empty state; the adapter keeps
                        // whatever rows it held before.
                        if (CommonUtils.isNoEmpty(msg.getData().getList())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(msg.getData().getList());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    @Override
                    protected void _onData(String msg) {
                        showToast(msg);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void _onError(String s) {
                        showToast(s);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        // Only a request error shows the error state; an _onData reply keeps the
                        // current state and rows.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                })
        );
    }

    /**
     * Removes the row locally as soon as the server accepts the delete, then reloads the first
     * page so the list and the page counter match the server.
     */
    private void delete(String id, int position) {
        mRxManager.add(ServerApi.getInstance()
                .reduceDel(UserUtils.getToken(), id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose msg) {
                        adapter.remove(position);
                        page = 1;
                        index();
                    }

                    @Override
                    protected void _onData(String msg) {
                        showToast(msg);
                    }

                    @Override
                    protected void _onError(String s) {
                        showToast(s);
                    }
                })
        );
    }

    /**
     * Flips the promotion between open and closed: an is_closed of "0" sends type "1", and any
     * other value sends "0".
     */
    private void close(ReduceIndexBean.ListBean listBean, int position) {
        String type = "0".equals(listBean.getIs_closed()) ? "1" : "0";
        mRxManager.add(ServerApi.getInstance()
                .reduceClose(UserUtils.getToken(), listBean.getReduce_id(), type)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose msg) {
                        // Recomputed from listBean, which nothing here changes before this line,
                        // so it equals the type that was sent. Writing it into the row at position
                        // and redrawing the list shows the new state without a reload.
                        String s = "0".equals(listBean.getIs_closed()) ? "1" : "0";
                        adapter.getData().get(position).setIs_closed(s);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onData(String msg) {
                        showToast(msg);
                    }

                    @Override
                    protected void _onError(String s) {
                        showToast(s);
                    }
                })
        );
    }
}
