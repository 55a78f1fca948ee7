/*
 * Shows a paged list of full-gift promotions from the server, with pull-to-refresh, load-more, and
 * per-row actions to edit, view, open or close, and delete. initView wires the title-bar create
 * button, builds the adapter and its listeners in recyclerInit, loads the first page with index,
 * and subscribes to a bus event that reloads. index always fetches page 1 and replaces the adapter
 * data, while load-more advances the shared page counter and appends. Refresh, delete and the bus
 * event each reset page to 1 before calling index. Every request and the bus subscription are
 * added to mRxManager.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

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
import com.zenmelia.taojianmall.shop.adapter.ShopSendFullPromotionAdapter;
import com.zenmelia.taojianmall.shop.bean.GiveIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopSendFullPromotionActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    ShopSendFullPromotionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_send_full_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("满送促销");
        setSave("创建1/5", 0, view -> {
            startActivity(CreateSendFullPromotionActivity.class);
        });
        recyclerInit();
        index();

        // Any MsgEvent on the bus whose id is REFRESH_GIVE resets paging and refetches the first
        // page, so another screen can force this list to reload.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class)
                .subscribe(objectMsgEvent -> {
                    if (objectMsgEvent.getId() == MsgEnum.REFRESH_GIVE) {
                        page = 1;
                        index();
                    }
                }));
    }

    private void recyclerInit() {
        View topView = View.inflate(context, R.layout.include_shop_promotional_gifts_top, null);
        adapter = new ShopSendFullPromotionAdapter();
        adapter.setHeaderView(topView);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // i is used directly as an index into the adapter data through getItem(i). The detail
        // screen gets type "1", and any type other than "0" makes it read the bean as a
        // GiveIndexBean.ListBean.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.rbtn_update:
                    CreateSendFullPromotionActivity.start(this, adapter.getItem(i), true);
                    break;
                case R.id.ll_item:
                    ShopSendFullPromotionDetailsActivity.start(this, adapter.getItem(i), "1");
                    break;
                case R.id.rbtn_close:
                    close(adapter.getItem(i), i);
                    break;
                case R.id.delete:
                    delete(adapter.getItem(i).getGive_id(), i);
                    break;
            }
        });
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            index();
        });


        adapter.setOnLoadMoreListener(() -> {

            // If the loaded list is already shorter than a page, no later page can exist, so
            // loading ends without a request. For example, with pageSize 10 and 7 rows loaded,
            // nothing is fetched.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // The counter is advanced before the request is sent; both failure paths below
                // step it back.
                page++;
                mRxManager.add(ServerApi.getInstance().giveIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<GiveIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<GiveIndexBean> giveIndexBeanBaseRespose) {
                                // An empty page ends load-more for good, while a non-empty page is
                                // appended and loading is re-armed. Both branches remove the
                                // footer views.
                                if (giveIndexBeanBaseRespose.getData().getList().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(giveIndexBeanBaseRespose.getData().getList());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String msg) {
                                showToast(msg);
                                // The counter steps back one page but never below 1, so the next
                                // attempt asks for the same page. For example, a failure on page 3
                                // leaves page at 2, and the next load-more asks for 3 again.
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
     * Requests page "1" whatever the page field holds, so callers set page to 1 first to keep
     * load-more in step. After that, the next load-more fetches page 2.
     */
    private void index() {
        mRxManager.add(ServerApi.getInstance().giveIndex(UserUtils.getToken(), 1 + "", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<GiveIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<GiveIndexBean> bean) {
                        // Whichever way the request ends, the refresh spinner is stopped here so a
                        // pull-to-refresh never stays spinning.
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        if (CommonUtils.isNoEmpty(bean.getData().getList())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(bean.getData().getList());
                        } else {
                            // On an empty result only the state view changes; the adapter keeps
                            // whatever rows it already held.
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
                    protected void _onError(String message) {
                        showToast(message);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));

    }


    /**
     * On success the row at i is removed at once, then page 1 is reloaded. A non-empty reload
     * replaces the list, and an empty one switches to the empty state.
     */
    private void delete(String give_id, int i) {
        mRxManager.add(ServerApi.getInstance().giveDel(UserUtils.getToken(), give_id)
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose objectBaseRespose) {
                        adapter.remove(i);
                        page = 1;
                        index();
                    }

                    @Override
                    protected void _onData(String msg) {
                        showToast(msg);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));

    }

    private void close(GiveIndexBean.ListBean listBean, int i) {
        // Requests the opposite state: is_closed "0" sends "1", and any other value, including
        // null, sends "0".
        String isClose = "0".equals(listBean.getIs_closed()) ? "1" : "0";
        mRxManager.add(ServerApi.getInstance().giveClose(UserUtils.getToken(), listBean.getGive_id(), isClose)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose objectBaseRespose) {
                        // listBean has not been changed yet, so this yields the same value that
                        // was sent. That value is written into the row at i, and the whole list is
                        // redrawn.
                        String isClose = "0".equals(listBean.getIs_closed()) ? "1" : "0";
                        adapter.getData().get(i).setIs_closed(isClose);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onData(String msg) {
                        showToast(msg);
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                    }
                }));
    }

}
