/*
 * Lists the user's bill records grouped by day, with pull-to-refresh and paged loading of 50
 * records per request. getData checks the network, fetches one page using the page counter, and
 * sortDataList turns the flat record list into per-day groups. Page 1 replaces the shared datas
 * list and later pages merge into it through addToDatas; the adapter, built on that same list, is
 * then told to redraw. Refresh, retry and load-more all set the page counter before calling
 * getData, and failures roll it back so the next attempt asks for the same page. Requests are held
 * in a CompositeSubscription that is cancelled in onDestroy.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.adapter.credit.MonthBillDetailAdapter;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 账单明细
 */
public class MonthBillActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private MultiStateView multiStateView;
    private SmartRefreshLayout swipeRefresh;
    private TextView tvOrderNum;
    /**
     * Created on the first addSubscription call and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    private int type = 2;
    /**
     * Shared with the adapter by reference, so it must be changed in place and not reassigned for
     * notifyDataSetChanged to show the new content.
     */
    private List<MonthBillDetailDataBean> datas = new ArrayList<>();
    private MonthBillDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        swipeRefresh = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);

        setTitle("账单明细");

        // The view shown for state 1 holds the retry button, which onClick answers by reloading
        // page 1.
        multiStateView.getView(1).findViewById(R.id.retry).setOnClickListener(this);

        //recycle init
        recyclerInit();

        getData();
    }

    private void getData() {
        // When offline, a load-more increment is undone so the same page is requested next time,
        // and both spinners are stopped so the list does not stay in a loading state.
        if (!checkeNect()) {
            if (page > 1) {
                page--;
            }
            finishRefresh();
            finishLoadMore();
            return;
        }
        // The page number and the page size 50 are sent as strings; a returned page shorter than
        // 50 is taken as the last one.
        addSubscription(NewServerApi.getShopInstance().getBillDetail(UserUtils.getToken(), page + "",
                        "50"),
                new SuperSubscriber<BaseRespose<List<MonthBillDetailGoodBean>>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<MonthBillDetailGoodBean>> respose) {
                        // Null or empty data switches to state 2 and returns on the first page;
                        // on later pages it ends loading more and keeps the loaded list.
                        if (respose.getData() == null || respose.getData().size() == 0) {
                            if (page > 1) {
                                loadMoreCoplete();
                                finishLoadMore();
                                return;
                            }
                            multiStateView.setViewState(2);
                            return;
                        }
                        multiStateView.setViewState(0);

                        List<MonthBillDetailGoodBean> list = respose.getData();
                        List<MonthBillDetailDataBean> tempList = sortDataList(list);

                        // Example: page 1 with 50 records enables load more; page 2 with 12
                        // records merges them and then disables load more, since 12 is under 50.
                        if (page == 1) {
                            datas.clear();
                            datas.addAll(tempList);
                            if (list.size() < 50) {
                                loadMoreCoplete();
                            } else {
                                swipeRefresh.setEnableLoadMore(true);
                            }

                            finishRefresh();
                        } else {
                            addToDatas(tempList);
                            if (list.size() < 50) {
                                loadMoreCoplete();
                            }

                            finishLoadMore();
                        }
                        // The count is the total number of records across all day groups, not the
                        // number of groups.
                        adapter.notifyDataSetChanged();
                        int num = getDataSize();
                        tvOrderNum.setText("最近" + num + "个");
                    }

                    @Override
                    protected void _onError(String message) {
                        // The failed page is given back so a later load-more retries it, and the
                        // retry view is shown whichever page failed.
                        if (page > 1) {
                            page--;
                        }
                        multiStateView.setViewState(1);
                        finishLoadMore();
                        finishRefresh();
                    }
                });
    }

    /**
     * Sums the records in every group, skipping groups whose list is null.
     */
    private int getDataSize() {
        int size = 0;
        for (MonthBillDetailDataBean bean : datas) {
            List<MonthBillDetailGoodBean> list = bean.getMonthBillDetailGoodBean();
            if (null != list) {
                size = size + list.size();
            }
        }
        return size;
    }

    /**
     * Merges a new page's groups into datas. A group with the same date and week text as an
     * existing one has its records appended to that group; otherwise it is added at the end. This
     * joins a day split across two pages into one group.
     */
    private void addToDatas(List<MonthBillDetailDataBean> tempList) {
        for (MonthBillDetailDataBean detailDataBean : tempList) {
            boolean isExist = false;
            for (MonthBillDetailDataBean detailBean : datas) {
                if (TextUtils.equals(detailBean.getDate(), detailDataBean.getDate())
                        && TextUtils.equals(detailBean.getWeek(), detailDataBean.getWeek())) {
                    isExist = true;
                    detailBean.getMonthBillDetailGoodBean().addAll(detailDataBean.getMonthBillDetailGoodBean());
                    break;
                }
            }
            if (!isExist) {
                datas.add(detailDataBean);
            }
        }
    }

    /**
     * Walks the records from last to first, parses each create_time as yyyy-MM-dd HH:mm:ss and
     * groups by its MM-dd text plus weekday text. Groups and the records within them therefore
     * come out in reverse of the server's order. For example, records A and B on one day and C on
     * another give two groups: first C's day holding C, then the other day holding B then A.
     */
    private List<MonthBillDetailDataBean> sortDataList(List<MonthBillDetailGoodBean> list) {
        List<MonthBillDetailDataBean> tempList = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            MonthBillDetailGoodBean bean = list.get(i);
            long millis = CommonUtils.getStringToDate(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
            String week = CommonUtils.getWeek2(new Date(millis));
            String date = new SimpleDateFormat("MM-dd").format(new Date(millis));
            boolean isExist = false;
            for (MonthBillDetailDataBean detailBean : tempList) {
                if (TextUtils.equals(detailBean.getDate(), date)
                        && TextUtils.equals(detailBean.getWeek(), week)) {
                    detailBean.getMonthBillDetailGoodBean().add(bean);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                MonthBillDetailDataBean monthBillDetailDataBean = new MonthBillDetailDataBean();
                monthBillDetailDataBean.setDate(date);
                monthBillDetailDataBean.setWeek(week);
                monthBillDetailDataBean.setMonthBillDetailGoodBean(new ArrayList<>());
                monthBillDetailDataBean.getMonthBillDetailGoodBean().add(bean);
                tempList.add(monthBillDetailDataBean);
            }
        }
        return tempList;
    }

    /**
     * 加载完成，隐藏加载更多
     */
    public void loadMoreCoplete() {
        // Disabling load more marks the end of the list; a full first page or the next onLoadMore
        // turns it back on.
        swipeRefresh.setEnableLoadMore(false);
    }

    public void finishRefresh() {
        swipeRefresh.finishRefresh();
    }

    public void finishLoadMore() {
        swipeRefresh.finishLoadMore();
    }

    /**
     * Subscribes on a new thread and observes on the main thread, so the subscriber's callbacks
     * can update views; every subscription is kept so onDestroy can cancel it.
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
        if (mCompositeSubscription != null) {
            // Unsubscribing before super.onDestroy stops pending responses from reaching the views
            // of a destroyed activity.
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public final boolean checkeNect() {
        // Uses the application context; shows a toast and returns false when there is no
        // connection.
        boolean isOnConnect = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!isOnConnect) {
            ToastUtils.showShort( "网络不可用，请检查您的网络设置");
        }
        return isOnConnect;
    }

    private void recyclerInit() {
        adapter = new MonthBillDetailAdapter(datas, type);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        // Separates items with a 10-unit divider in gray.
        recyclerView.addItemDecoration(new ItemDecorationUtils().setDividerHeight(10).setColor(getResources().getColor(R.color.gray_9f)));
        recyclerView.setAdapter(adapter);

        //下拉刷新 上拉加载
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request; getData and its error path step
                // it back if the load cannot complete.
                page++;
                swipeRefresh.setEnableLoadMore(true);

                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes getData replace datas instead
                // of merging into it.
                page = 1;
                getData();
            }
        });
        adapter.setOnOrderDetailClickListener(new MonthBillDetailAdapter.OnOrderDetailClickListener() {
            @Override
            public void showDetail(String oid) {
                // Opens the order detail screen, passing the tapped oid under the extra key oid.
                Intent intent = new Intent(MonthBillActivity.this, PendingPaymentActivity.class);
                intent.putExtra("oid", oid);
                startActivity(intent);
            }

            @Override
            public void lookBill(String oid, String billStatus) {

            }
        });

        // Starts in state 0 before the first response arrives.
        multiStateView.setViewState(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry:
                // Retry restarts from page 1, as a refresh does.
                page = 1;
                getData();
                break;
        }
    }
}
