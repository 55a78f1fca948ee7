/*
 * Shows the user's historical payment bills as a paged list that supports pull-to-refresh and
 * pull-up loading. initView binds the views and calls recyclerInit, which wires the adapter and
 * the refresh listeners, and then getData loads the first request. Each request asks the shop API
 * for the current page of 12 bills. The response either replaces the shared datas list (page 1) or
 * is appended to it (later pages). The page counter is moved before each request and moved back
 * when the request fails. Requests go through addSubscription, and onDestroy cancels them.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.credit.MonthBillListAdapter;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.obj.MonthBillBean;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 账单
 */
public class MonthBillListActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefresh;
    private MultiStateView multiStateView;
    private MonthBillListAdapter adapter;
    /**
     * Backing list handed to the adapter in recyclerInit; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private List<MonthBillBean> datas = new ArrayList<>();
    /**
     * Created lazily on the first request and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rlLeft = findViewById(R.id.rl_left);
        title =  findViewById(R.id.title);
        save =  findViewById(R.id.save);
        recyclerView =  findViewById(R.id.recyclerView);
        swipeRefresh =  findViewById(R.id.swipe_refresh);
        multiStateView = findViewById(R.id.multi_state_view);
        setTitle("历史货款账单");
        // The error-state layout's retry button routes to onClick, which restarts from page 1.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        recyclerInit();
        getData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.retry){
            page = 1;
            getData();
        }
    }

    private void getData() {
        // When offline, the refresh and load-more indicators are stopped and a page increment made
        // by onLoadMore is undone, so the next attempt asks for the same page again.
        if (!checkeNect()){finishRefresh();finishLoadMore();if (page > 1) {page--;}return;}
        // Requests the current page with a fixed page size of 12, which must match the 12 used
        // below to detect the last page.
        addSubscription(NewServerApi.getShopInstance().getMonthBill(UserUtils.getToken(),page+"","12"), new SuperSubscriber<BaseRespose<List<MonthBillBean>>>(this, false) {
            @Override
            protected void _onNext(BaseRespose<List<MonthBillBean>> listBaseRespose) {
                // This local shadows the datas field, which is why the field is reached through
                // MonthBillListActivity.this below.
                List<MonthBillBean> datas = listBaseRespose.getData();
                // Any error code other than "0" shows the empty view and skips updating the list.
                if(!"0".equals(listBaseRespose.getError_code())){
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    return;
                }

                if (listBaseRespose.getData() == null || listBaseRespose.getData().size() == 0) {
                    // An empty result past page 1 means the list has ended, so load-more is
                    // disabled and the existing rows stay visible.
                    if (page > 1) {
                        loadMoreCoplete();
                        finishLoadMore();
                        return;
                    }
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    return;
                }else{
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }

                if (page == 1) {
                    MonthBillListActivity.this.datas.clear();
                    MonthBillListActivity.this.datas.addAll(datas);
                    // A short first page (for example 7 of 12) means there is nothing more to
                    // load. A full page turns load-more back on after a refresh.
                    if(datas.size() < 12) {
                        loadMoreCoplete();
                    }else{
                        swipeRefresh.setEnableLoadMore(true);
                    }
                    finishRefresh();
                } else {
                    MonthBillListActivity.this.datas.addAll(datas);
                    // For 30 bills, pages 1 and 2 return 12 each, and page 3 returns 6, which is
                    // less than 12 and turns load-more off.
                    if (datas.size() < 12) {
                        loadMoreCoplete();
                    }
                    finishLoadMore();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String message) {
                // Rolls back the increment from onLoadMore so the failed page is requested again
                // next time.
                if (page > 1) {
                    page--;
                }
                // The empty view is shown only if nothing has loaded yet; earlier pages stay on
                // screen after a later page fails.
                if (MonthBillListActivity.this.datas.isEmpty()) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                }
                finishLoadMore();
                finishRefresh();
            }
        });
    }
    public void loadMoreCoplete() {
        swipeRefresh.setEnableLoadMore(false);
    }
    public void finishRefresh() {
        swipeRefresh.finishRefresh();
    }

    public void finishLoadMore() {
        swipeRefresh.finishLoadMore();
    }

    /**
     * Runs the request on a new thread and delivers results on the main thread, so the subscriber
     * can touch views directly.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so no callback updates views after the activity is destroyed.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Returns true when the network is connected; otherwise it shows a toast and returns false.
     */
    public final boolean checkeNect() {
        boolean net = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!net) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return net;
    }
    private void recyclerInit() {//RecyclerView初始化
        adapter = new MonthBillListAdapter(datas);
        NoBugLinearLayoutManager layout = new NoBugLinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                // The page advances before the request, and getData or _onError decrements it
                // again if the load does not go through.
                page = page + 1;
                swipeRefresh.setEnableLoadMore(true);
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                page = 1;
                getData();
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position)->{
            if(view.getId() == R.id.tv_look_detail){
                Intent intent = new Intent(this,MonthBillDetailActivity.class);
                // Opens the detail screen, passing the clicked bill's id under the "id" extra;
                // position indexes the same datas list the adapter displays.
                intent.putExtra("id",datas.get(position).getId());
                startActivity(intent);
            }
        });
    }


}
