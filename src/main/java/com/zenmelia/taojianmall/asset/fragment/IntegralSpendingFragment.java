/*
 * Shows the paged list of point redemptions from integralPay, with pull-to-refresh, load-more, and
 * a MultiStateView for content, empty and error. getData always loads page 1 and replaces the
 * rows. The load-more listener raises the shared page counter, appends the results, and rolls the
 * counter back on failure. Unlike the points list, requests carry no type filter and nothing is
 * passed back to the host activity. The fragment registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.asset.adapter.IntegralPayAdapter;
import com.zenmelia.taojianmall.asset.bean.IntegralPayBean;
import com.zenmelia.taojianmall.bean.SignDetail;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*****************************************
 * 功能描述:我的积分消费
 ******************************************/
public class IntegralSpendingFragment extends BaseFragment {

    /**
     * Filled in by IntegralSpendingFragment$$ViewBinder, and needed before recyclerInit runs.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    private String type;

    IntegralPayAdapter adapter;

    /**
     * Takes no arguments, so nothing needs restoring when the fragment is recreated.
     */
    public static IntegralSpendingFragment getInstance() {
        return new IntegralSpendingFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        type = "支出";
        EventBus.getDefault().register(this);
        // The adapter is created here before getData's callback can call setNewData on it.
        recyclerInit();
        getData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void recyclerInit() {

        //下拉
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getData();

        });

        adapter = new IntegralPayAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> {

            // A list shorter than pageSize shows the first fetch was already the whole result. For
            // example, 4 rows with pageSize 10 end loading with no request.
            if (adapter.getData().size() < pageSize) {

                adapter.loadMoreEnd();
                adapter.removeAllFooterView();

            } else {

                String token = UserUtils.getToken();
                // page is raised before the call and stepped back by the failure callbacks.
                page++;
                // integralPay takes only the token, page and size, so the type field plays no part
                // in these requests.
                ServerApi.getInstance().integralPay(token, "" + page, "" + pageSize).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<IntegralPayBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<IntegralPayBean> respose) {

                                // An empty page ends loading. Any rows are appended and the footer
                                // is reset for the next pull.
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
                            protected void _onData(String s) {
                                ToastUtils.showShort(s);
                                // Rolling back lets the next pull retry the same page. For
                                // example, a failed page 2 returns to 1, and the counter never
                                // goes below 1.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }

                            @Override
                            protected void _onError(String message) {
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        });
            }
        }, recyclerView);


    }

    private void getData() {

        String token = UserUtils.getToken();
        // Page "1" is sent literally, so both first load and pull-to-refresh rebuild the list from
        // the top.
        ServerApi.getInstance().integralPay(token, "1", "" + pageSize).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<IntegralPayBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<IntegralPayBean> respose) {

                        // Rows are replaced only when the first page has data. An empty page just
                        // switches to the empty view.
                        if (respose.getData().getList().size() > 0) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(respose.getData().getList());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);


                    }

                    @Override
                    protected void _onData(String s) {
                        ToastUtils.showShort(s);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // Request errors show the error view. A message from _onData only raises a
                        // toast.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                    }
                });


    }

    @Subscribe
    public void event(SignDetail response) {

    }

    @Override
    protected int getLayoutResource() {
        // Reuses fragment_integral, so the ids this fragment's binder looks up are the same ones
        // used by IntegralFragment.
        return R.layout.fragment_integral;
    }
}
