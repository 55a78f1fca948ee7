/*
 * Shows a shop's discount promotions as a paged list with pull-to-refresh, load-more and per-row
 * actions. index() fetches the first page and replaces the list, and the load-more listener
 * appends later pages using the shared page counter and pageSize. Delete, close, edit and details
 * are all reached from clicks on a row's child views. Every request is added to mRxManager. A
 * REFRESH_DISCOUNT event on RxBus, a swipe and a successful delete each reset page to 1 and call
 * index(), so the next load-more asks for page 2.
 */
package com.zenmelia.taojianmall.shop.activity;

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
import com.zenmelia.taojianmall.shop.adapter.ShopDiscountPromotionAdapter;
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopDiscountActivity extends BaseActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    ShopDiscountPromotionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_discount;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("打折促销");
        setSave("创建0/5", 0, v -> startActivity(CreateDiscountActivity.class));
        // recyclerInit must run before index() because the response callbacks write into the
        // adapter it creates.
        recyclerInit();
        index();
        // Listens for events posted elsewhere, and only REFRESH_DISCOUNT triggers a reload. The
        // reload resets page so paging restarts from the first page.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class)
                .subscribe(event -> {
                    if (event.getId() == MsgEnum.REFRESH_DISCOUNT) {
                        page = 1;
                        index();
                    }
                }));
    }

    /**
     * Always requests page "1" whatever page holds, and setNewData replaces the adapter contents,
     * so this serves both the first load and every full reload. Callers set page to 1 themselves
     * to keep the counter in step.
     */
    private void index() {
        mRxManager.add(ServerApi.getInstance().discountIndex(UserUtils.getToken(), "1", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<DiscountIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<DiscountIndexBean> respose) {
                        // Stops the swipe spinner whether or not a swipe started this call; the
                        // check makes it a no-op when none is showing.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // A non-empty list shows content. An empty one switches to the empty state
                        // without touching the adapter's data.
                        if (CommonUtils.isNoEmpty(respose.getData().getList())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(respose.getData().getList());
                        } else {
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
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    private void recyclerInit() {
        // Inflated with no parent and set as the adapter's header, so it sits above the promotion
        // rows.
        View topView = View.inflate(context, R.layout.include_shop_promotional_gifts_top, null);
        adapter = new ShopDiscountPromotionAdapter();
        adapter.setHeaderView(topView);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Dispatches on which child view of a row was clicked; ids not listed here are ignored.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.delete:
                    delete(adapter.getItem(position).getDiscount_id(), position);
                    break;
                case R.id.rbtn_update:
                    CreateDiscountActivity.start(this, adapter.getItem(position), true);
                    break;
                case R.id.rbtn_close:
                    close(adapter.getItem(position), position);
                    break;
                case R.id.ll_item:
                    ShopDiscountDetailsActivity.start(this, adapter.getItem(position));
                    break;
            }
        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            index();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Paging stops once fewer rows than one page are loaded, and no request is made. For
            // example, with pageSize 10 and 7 rows it ends, while 20 rows keeps paging. This
            // compares the total row count, not the size of the last page.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // page is advanced before the request so the call asks for the next page, and both
                // failure callbacks step it back.
                page++;
                mRxManager.add(ServerApi.getInstance().discountIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<DiscountIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<DiscountIndexBean> respose) {
                                // An empty page ends paging. A non-empty one is appended and the
                                // loader is reset for the next scroll.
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
                                // Steps page back, never below 1, so the next load-more retries
                                // the same page. For example, a failed page 3 returns page to 2,
                                // and the next scroll asks for 3 again.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        }));
            }
        }, recyclerView);
    }

    /**
     * On success it removes the row locally and then reloads page 1, so the list and the page
     * counter start over after the deletion.
     */
    private void delete(String discount_id, int position) {
        mRxManager.add(ServerApi.getInstance().discountDel(UserUtils.getToken(), discount_id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        adapter.remove(position);
                        page = 1;
                        index();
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

    private void close(DiscountIndexBean.ListBean bean, int position) {
        // Sends the flipped state: "0" becomes "1", and any other value, null included, becomes
        // "0".
        String is_closed = "0".equals(bean.getIs_closed()) ? "1" : "0";
        mRxManager.add(ServerApi.getInstance().discountClose(UserUtils.getToken(),
                bean.getDiscount_id(), is_closed)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        // Recomputed from bean, which is not changed before this point, so it
                        // matches the value that was sent. It is then stored on the adapter's item
                        // at position, and the whole list is redrawn.
                        String is_closed = "0".equals(bean.getIs_closed()) ? "1" : "0";
                        adapter.getData().get(position).setIs_closed(is_closed);
                        adapter.notifyDataSetChanged();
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
