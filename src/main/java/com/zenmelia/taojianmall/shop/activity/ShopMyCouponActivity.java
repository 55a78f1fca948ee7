/*
 * Lists the shop's coupons page by page, with created and remaining counts, and lets the user
 * delete, edit, open or create a coupon. initView sets up the list, loads the first page and
 * reloads it on a REFRESH_COUPON bus event. index always fetches page one, replaces the rows and
 * updates both counters. The load-more listener advances the inherited page counter and appends.
 * Pull-to-refresh, delete and the bus event reset the counter to 1 before calling index.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import com.zenmelia.taojianmall.shop.adapter.ShopMyCouponAdapter;
import com.zenmelia.taojianmall.shop.bean.CouponIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopMyCouponActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_my_coupon;
    }


    // Views and the create button click are bound by ShopMyCouponActivity$$ViewBinder
    RecyclerView recyclerView;
    MultiStateView multiStateView;
    SwipeRefreshLayout swipeRefresh;
    TextView tvCreateNumber;
    TextView tvSurplusNumber;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的优惠券");
        recyclerInit();
        index();
        // Events with any other id are ignored, and this subscription is held by mRxManager like
        // every request.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class).subscribe(msg ->{
            if (msg.getId() == MsgEnum.REFRESH_COUPON) {
                page = 1;
                index();
            }
        }));
    }

    /**
     * Assigned in recyclerInit, which runs before index because index's callbacks use it.
     */
    ShopMyCouponAdapter adapter;

    private void recyclerInit() {
        adapter = new ShopMyCouponAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Dispatched by child view id; unlike the promotion list there is no close toggle, and
        // clicks on other ids do nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.delete:
                    delete(adapter.getItem(position).getCoupon_id(), position);
                    break;

                case R.id.rbtn_update:
                    CreateCouponActivity.start(this, adapter.getItem(position), true);
                    break;

                case R.id.ll_item:
                    ShopMyCouponDetailsActivity.start(this, adapter.getItem(position));
                    break;
            }
        });
        // Pull-to-refresh restarts paging at page 1; index's callbacks stop the spinner.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            index();
        });
        // Follows the same paging rule as the promotion list. If the first load returned fewer
        // rows than pageSize, say 4 of 10, paging ends without a request. Otherwise the page
        // number is bumped and fetched, and only an empty reply ends paging.
        adapter.setOnLoadMoreListener(() -> {
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                page++;
                mRxManager.add(ServerApi.getInstance()
                        .couponIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<CouponIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<CouponIndexBean> msg) {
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
                                // Undoing the increment, floored at 1, makes the next scroll retry
                                // the page that failed.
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

    private void index() {
        mRxManager.add(ServerApi.getInstance()
                .couponIndex(UserUtils.getToken(), "1", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<CouponIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<CouponIndexBean> msg) {
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        // Both counters are refreshed only together with a non-empty list; an
                        // empty reply leaves the earlier rows and counts behind the empty state.
                        if (CommonUtils.isNoEmpty(msg.getData().getList())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(msg.getData().getList());
                            tvCreateNumber.setText("本月已创建 " + msg.getData().getCreate_num() + " 份");
                            tvSurplusNumber.setText("还可以创建 " + msg.getData().getLast_num() + " 份");
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    // Stops the spinner but keeps the current view state, unlike _onError, which
                    // shows the error state.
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
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                })
        );
    }

    /**
     * The local remove gives immediate feedback. The first-page reload that follows replaces the
     * rows when its reply is non-empty, and refreshes the counters.
     */
    private void delete(String id, int position) {
        mRxManager.add(ServerApi.getInstance()
                .couponDel(UserUtils.getToken(), id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context,false) {
                    @Override
                    protected void _onNext(BaseRespose msg) {
                        adapter.remove(position);
                        adapter.notifyDataSetChanged();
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
     * Bound to the create button by the view binder. It opens the creation screen without a row,
     * unlike the edit path, which passes the row and true.
     */
    public void onViewClicked() {
        startActivity(CreateCouponActivity.class);
    }
}
