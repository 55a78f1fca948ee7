/*
 * Shows the shop's red-packet promotions as a paged list. initView binds the list, loads the first
 * page and listens on RxBus for a REFRESH_PACKET event. Pull-to-refresh, a successful delete and
 * that event each reset page to 1 and call index, which replaces the adapter data and picks the
 * content, empty or error state. The load-more listener instead increments page and appends what
 * comes back. All these paths share the page and pageSize counters, and every subscription goes
 * into mRxManager.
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
import com.zenmelia.taojianmall.shop.adapter.ShopRedPacketAdapter;
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.shop.bean.PacketIndexBean;
import com.zenmelia.taojianmall.util.UserUtils;

public class ShopRedPacketPromotionActivity extends BaseActivity {
    RecyclerView recyclerView;
    MultiStateView multiStateView;
    SwipeRefreshLayout swipeRefresh;
    ShopRedPacketAdapter adapter;
    TextView tvCreateCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_red_packet_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("红包促销");
        // The header action opens CreateRedPacketPromotionActivity with no item passed.
        setSave("创建1/3", 0, v -> startActivity(CreateRedPacketPromotionActivity.class));

        // recyclerInit must run before index, because index's callbacks write into adapter, which
        // recyclerInit creates.
        recyclerInit();
        index();
        // Any MsgEvent other than REFRESH_PACKET is ignored; the subscription is held in
        // mRxManager like the network calls.
        mRxManager.add(RxBus.getInstance().toObserverable(MsgEvent.class).subscribe(msgEvent -> {
            if (msgEvent.getId() == MsgEnum.REFRESH_PACKET) {
                page = 1;
                index();
            }
        }));
    }

    //初始化recycler
    private void recyclerInit() {
        adapter = new ShopRedPacketAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Clicks are dispatched by child view id. The delete button sends the packet id and
        // position, the item row opens the details screen without passing the item, and the update
        // button reopens the create screen with the item and true.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.delete:
                    delete(adapter.getItem(i).getPacket_id(), i);
                    break;
                case R.id.ll_item:
                    startActivity(ShopRedPacketPromotionDetailsActivity.class);
                    break;
                case R.id.rbtn_update:
                    CreateRedPacketPromotionActivity.start(this, adapter.getItem(i), true);
                    break;



            }
        });


        // Resetting page to 1 here keeps the counter in step with index, which always fetches page
        // one, so the next load-more asks for page 2.
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            index();
        });
        adapter.setOnLoadMoreListener(() -> {
            // Fewer rows than one page means the first load was already the last page, so loading
            // stops without a request; with pageSize 10 and 7 rows shown, loadMoreEnd runs at
            // once.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // page is advanced before the request and rolled back in both failure callbacks,
                // so a failed page is asked for again on the next load-more.
                page++;
                mRxManager.add(ServerApi.getInstance().packetIndex(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<PacketIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<PacketIndexBean> packetIndexBeanBaseRespose) {
                                // An empty page marks the end; removeAllFooterView runs on every
                                // branch so no footer is left under the list.
                                if (packetIndexBeanBaseRespose.getData().getList().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(packetIndexBeanBaseRespose.getData().getList());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String msg) {
                                showToast(msg);
                                // The rollback never drops below 1: a failure while loading page 3
                                // sets page back to 2, and the next load-more requests page 3
                                // again.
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
        }, recyclerView);
    }

    //获取列表
    private void index() {
        // Always requests page "1" of pageSize items, whatever page holds, and replaces the list
        // rather than appending, which is why callers reset page to 1 first.
        mRxManager.add(ServerApi.getInstance().packetIndex(UserUtils.getToken(), "1", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<PacketIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<PacketIndexBean> packetIndexBeanBaseRespose) {
                        // The refresh spinner is stopped in all three callbacks, so a
                        // pull-to-refresh never stays spinning after a response or failure.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // A non-empty list replaces the adapter data; an empty one switches to the
                        // empty state without touching the adapter's rows.
                        if (CommonUtils.isNoEmpty(packetIndexBeanBaseRespose.getData().getList())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(packetIndexBeanBaseRespose.getData().getList());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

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
                        // Only _onError switches to the error state; _onData shows the message and
                        // keeps whatever state was already showing.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    //删除
    private void delete(String packet_id, int i) {
        mRxManager.add(ServerApi.getInstance().packetDel(UserUtils.getToken(), packet_id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        // After the server confirms, the row is removed at once and page one is
                        // reloaded, so the positions and the page counter match the server again.
                        adapter.remove(i);
                        page = 1;
                        index();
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


    //关闭
    private void close(DiscountIndexBean.ListBean bean, int i) {
        // Flips the closed flag: an is_closed of "0" sends "1", and any other value, null
        // included, sends "0".
        String status = "0".equals(bean.getIs_closed()) ? "1" : "0";
        mRxManager.add(ServerApi.getInstance().discountClose(UserUtils.getToken(), bean.getDiscount_id(), status)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose baseRespose) {
                        boolean isClosed = "0".equals(bean.getIs_closed());
                        adapter.notifyDataSetChanged();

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
