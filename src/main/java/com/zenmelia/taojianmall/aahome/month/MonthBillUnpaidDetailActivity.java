/*
 * Shows the current unbilled goods-payment bill as a paged, pull-to-refresh list and lets the user
 * go on to repay it. getData asks for pages of 10 items using the shared page counter.
 * sortDataList groups each page's items by day; page 1 replaces datas, and later pages are merged
 * in by addToDatas before the adapter is notified. updateView fills the summary totals and
 * bill-cycle dates from the same response, and the repay button passes the grouped datas to
 * PayCreditByOrderActivity. The two toWxOrAliPay methods fetch payment parameters and hand them to
 * WeChat or Alipay; the Alipay result comes back through mHandler and can close the screen.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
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
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.WxAndAliPayBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.CreditPayDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MonthBillUnpaidDetailActivity extends BaseActivity implements View.OnClickListener, BtnOnClickListenter {
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefresh;
    /**
     * Grouped rows shown by the list. The adapter is built on this same list, so it is always
     * changed in place (clear, addAll, add) and never replaced; the repay button also sends it to
     * the next screen.
     */
    private ArrayList<MonthBillDetailDataBean> datas = new ArrayList<>();
    private MonthBillDetailAdapter adapter;
    private MultiStateView multiStateView;
    private TextView tvMonthBillDate, tvMonthBillNum, tvMonthBillAll, tvMonthBillAllMoney, tvMonthBillCycle, tvMonthBillExpire;
    private TextView tv_repayment, tv_pay_amount,tv_need_pay;
    /**
     * Latest response body. It is stored before the error code is checked, and payCredit reads
     * need_pay and bill_sn from it.
     */
    private MonthBillDetailBean data;
    private CompositeSubscription mCompositeSubscription;
    private LinearLayout ll_bill_cycle;
    /**
     * Passed unchanged to the MonthBillDetailAdapter constructor in recyclerInit.
     */
    private int type = 3;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_bill_unpaid_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvMonthBillDate = (TextView) findViewById(R.id.tv_month_bill_date);
        tvMonthBillNum = (TextView) findViewById(R.id.tv_month_bill_num);
        tvMonthBillAll = (TextView) findViewById(R.id.tv_month_bill_all);
        tvMonthBillAllMoney = (TextView) findViewById(R.id.tv_month_bill_all_money);
        tvMonthBillCycle = (TextView) findViewById(R.id.tv_month_bill_cycle);
        tvMonthBillExpire = (TextView) findViewById(R.id.tv_month_bill_expire);
        tv_repayment = (TextView) findViewById(R.id.tv_repayment);
        tv_pay_amount = (TextView) findViewById(R.id.tv_pay_amount);
        tv_need_pay = (TextView) findViewById(R.id.tv_need_pay);
        ll_bill_cycle = (LinearLayout) findViewById(R.id.ll_bill_cycle);
        tv_repayment.setOnClickListener(this);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefresh = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        setTitle("未出账货款");

        // The retry button inside the error-state view is routed to onClick, which reloads from
        // page 1.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        // Creates the adapter and the refresh listeners that getData and its callbacks depend on.
        recyclerInit();
        if (getIntent() != null)
            id = getIntent().getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground, such as on return from the
        // repayment screen. It restarts from page 1.
        page = 1;
        getData();
    }

    private void getData() {
        // When offline, checkeNect shows a toast and nothing is requested, so the refresh and
        // load-more spinners are stopped and a load-more page is given back.
        if (!checkeNect()) {
            if (page > 1)
                page--;
            finishRefresh();
            finishLoadMore();
            return;
        }
        // The page size is sent as "10", and the list.size() < 10 checks below must use the same
        // number to detect the last page.
        addSubscription(NewServerApi.getShopInstance().getUnpaidBill(UserUtils.getToken(), page + "", "10"),
                new SuperSubscriber<BaseRespose<MonthBillDetailBean>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<MonthBillDetailBean> data) {
                        MonthBillUnpaidDetailActivity.this.data = data.getData();
                        // Error code "101" is treated as having no unpaid bill: repayment is
                        // disabled and the empty state is shown, and nothing else in the response
                        // is used.
                        if ("101".equals(data.getError_code())) {
                            tv_repayment.setEnabled(false);
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                            return;
                        }
                        // An empty page after page 1 only means there is no more data, so
                        // load-more is switched off and the list is kept. An empty first page
                        // shows the empty state instead.
                        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                            if (page > 1) {
                                loadMoreCoplete();
                                finishLoadMore();
                            } else
                                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            List<MonthBillDetailGoodBean> list = MonthBillUnpaidDetailActivity.this.data.getList();
                            List<MonthBillDetailDataBean> dataBeen = sortDataList(list);
                            if (page == 1) {
                                MonthBillUnpaidDetailActivity.this.datas.clear();
                                datas.addAll(dataBeen);
                                // A short page is the last one. For example, 7 items turns
                                // load-more off. Exactly 10 items leaves it on, and if the next
                                // page then comes back empty, the branch above switches it off.
                                if (list.size() < 10)
                                    loadMoreCoplete();
                                else
                                    swipeRefresh.setEnableLoadMore(true);
                                finishRefresh();
                            } else {
                                // Merging, not plain appending, keeps a day whose items span two
                                // pages under one heading.
                                addToDatas(dataBeen);
                                if (list.size() < 10)
                                    loadMoreCoplete();
                                finishLoadMore();
                            }
                            //有数据时更新view
                            updateView(MonthBillUnpaidDetailActivity.this.data);
                            tv_repayment.setEnabled(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Rolls back the page that failed, so the next load-more asks for it
                        // again. For example, page 3 fails, the counter returns to 2, and
                        // onLoadMore raises it to 3 again.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        tv_repayment.setEnabled(false);
                        if (page > 1)
                            page--;
                        finishLoadMore();
                        finishRefresh();
                    }
                });
    }

    /**
     * For each new group, looks for an existing group with the same MM-dd date and weekday and
     * appends its items there; otherwise the group goes at the end. The year is not compared,
     * because the date string does not contain it.
     */
    private void addToDatas(List<MonthBillDetailDataBean> dataBeen) {

        for (MonthBillDetailDataBean dataBean : dataBeen) {
            boolean isSame = false;
            for (MonthBillDetailDataBean data : datas) {
                if (TextUtils.equals(data.getDate(), dataBean.getDate()) && TextUtils.equals(data.getWeek(), dataBean.getWeek())) {
                    data.getMonthBillDetailGoodBean().addAll(dataBean.getMonthBillDetailGoodBean());
                    isSame = true;
                    break;
                }
            }
            if (!isSame) {
                datas.add(dataBean);
            }
        }
    }

    /**
     * Missing amounts are shown as ¥0元. Any exception, for example from the date conversion, is
     * printed, and the fields not yet set keep their old text.
     */
    private void updateView(MonthBillDetailBean bean) {
        try {

            tvMonthBillNum.setText("交易笔数: " + bean.getOrder_num() + "笔");

            if (!TextUtils.isEmpty(bean.getMonth_amount())) {
                tvMonthBillAllMoney.setText("¥" + bean.getMonth_amount() + "元");
            } else {
                tvMonthBillAllMoney.setText("¥0元");
            }
            if (!TextUtils.isEmpty(bean.getNeed_pay())) {
                tv_need_pay.setText("¥" + bean.getNeed_pay() + "元");
            } else {
                tv_need_pay.setText("¥0元");
            }
            if (!TextUtils.isEmpty(bean.getPay_amount())) {
                tv_pay_amount.setText("¥" + bean.getPay_amount() + "元");
            } else {
                tv_pay_amount.setText("¥0元");
            }

            tv_repayment.setEnabled(true);
            // The cycle row is shown only when the start, end and last-repayment dates are all
            // present. Each is a yyyyMMdd string reformatted to MM/dd, or to MM月dd日 for the due
            // date.
            if (!TextUtils.isEmpty(bean.getStart_day()) && !TextUtils.isEmpty(bean.getEnd_day()) && !TextUtils.isEmpty(bean.getLast_repayment())) {
                ll_bill_cycle.setVisibility(View.VISIBLE);
                String s1 = CommonUtils.getStringDateToString(bean.getStart_day(), "yyyyMMdd", "MM/dd");
                String s2 = CommonUtils.getStringDateToString(bean.getEnd_day(), "yyyyMMdd", "MM/dd");
                tvMonthBillCycle.setText("货款账单周期   :" + s1 + " - " + s2);
                String lastRepayDay = CommonUtils.getStringDateToString(bean.getLast_repayment(), "yyyyMMdd", "MM月dd日");
                tvMonthBillExpire.setText("货款到期还款日   :" + lastRepayDay);
            } else
                ll_bill_cycle.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将数据list根据时间分组
     */
    private List<MonthBillDetailDataBean> sortDataList(List<MonthBillDetailGoodBean> beans) {
        // Walks the items from last to first, parses each create_time, and groups items by MM-dd
        // plus weekday. For example, if A and B share a day and C is on another day, the order A,
        // B, C is visited as C, B, A and gives [C's day: C] then [A's day: B, A]. If parsing
        // throws partway through, the groups built so far are returned.
        List<MonthBillDetailDataBean> dataBeen = new ArrayList<>();
        try {
            for (int i = beans.size() - 1; i >= 0; i--) {
                MonthBillDetailGoodBean goodBean = beans.get(i);
                long time = CommonUtils.getStringToDate(goodBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                String week = CommonUtils.getWeek2(new Date(time));
                String date = new SimpleDateFormat("MM-dd").format(new Date(time));
                boolean isSame = false;
                for (MonthBillDetailDataBean dataBean : dataBeen) {
                    if (TextUtils.equals(dataBean.getDate(), date) && TextUtils.equals(dataBean.getWeek(), week)) {
                        dataBean.getMonthBillDetailGoodBean().add(goodBean);
                        isSame = true;
                        break;
                    }
                }
                if (!isSame) {
                    MonthBillDetailDataBean dataBean = new MonthBillDetailDataBean();
                    dataBean.setDate(date);
                    dataBean.setWeek(week);
                    dataBean.setMonthBillDetailGoodBean(new ArrayList<>());
                    dataBean.getMonthBillDetailGoodBean().add(goodBean);
                    dataBeen.add(dataBean);
                }
            }
        } catch (Exception e) {
        }
        return dataBeen;
    }


    /**
     * Load-more is switched back on by a full first page or by onLoadMore.
     */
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
     * Every request is added to mCompositeSubscription, which is unsubscribed in onDestroy.
     * Results are delivered on the main thread, so the callbacks can update views directly.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null)
            mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * 判断网络是否可用
     */
    public final boolean checkeNect() {
        boolean isConnet = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!isConnet) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return isConnet;
    }

    private void recyclerInit() {
        // The adapter holds datas by reference, so notifyDataSetChanged after changing datas is
        // enough to redraw.
        adapter = new MonthBillDetailAdapter(datas, type);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.addItemDecoration(new ItemDecorationUtils()
                .setDividerHeight(20).setColor(getResources().getColor(R.color.gray_9f)));
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; getData lowers it again when offline or
                // on error.
                page++;
                swipeRefresh.setEnableLoadMore(true);
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

        });
        // A tapped order opens PendingPaymentActivity with its oid; lookBill does nothing on this
        // screen.
        adapter.setOnOrderDetailClickListener(new MonthBillDetailAdapter.OnOrderDetailClickListener() {
            @Override
            public void showDetail(String oid) {
                Intent intent = new Intent(MonthBillUnpaidDetailActivity.this, PendingPaymentActivity.class);
                intent.putExtra("oid", oid);
                startActivity(intent);
            }

            @Override
            public void lookBill(String billSn, String orderSn) {

            }
        });
        // Starts in the content state, so the list frame shows until the first response sets the
        // real state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry:
                page = 1;
                getData();
                break;
            case R.id.tv_repayment:
                // Sends every group loaded so far, across all pages, not just the first page. This
                // requires MonthBillDetailDataBean to be Parcelable.
                Intent intent = new Intent(this, PayCreditByOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", datas);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    /**
     * Returns when no response has arrived yet. Dialog choice 0 maps to payment type "1" and
     * choice 1 to "2", with the bill number from data.
     */
    private void payCredit() {
        if (data == null) {
            return;
        }
        CreditPayDialog payDialog = new CreditPayDialog(this);
        payDialog.setPrice(data.getNeed_pay());
        payDialog.setOnDialogClickListener(new CreditPayDialog.OnDialogClickListener() {
            @Override
            public void onSuerClick(int type) {
                switch (type) {
                    case 0://微信支付
                        toWxOrAliPay(payDialog.getPrice(), data.getBill_sn(), "1");
                        break;
                    case 1://支付宝支付
                        toWxOrAliPay(payDialog.getPrice(), data.getBill_sn(), "2");
                        break;
                }
            }

            @Override
            public void onCancleClick() {

            }
        });
        payDialog.show();
    }

    /**
     * Repays a specific bill through toRepayment. Type "1" sends a WeChat request and "2" starts
     * Alipay. A response whose status is not "success" is ignored without a message.
     */
    public void toWxOrAliPay(String price, String billSn, final String type) {
        addSubscription(ServerApi.getInstance().toRepayment(UserUtils.getToken(), type, billSn, price),
                new SuperSubscriber<BaseRespose<WxAndAliPayBean>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<WxAndAliPayBean> tBaseRespose) {
                        if (tBaseRespose.getStatus().equals("success")) {
                            WxAndAliPayBean bean = tBaseRespose.getData();
                            if ("1".equals(type)) {
                                // Registers this activity so that onClickListener can be called
                                // through Constants; the Wechat_API_Tool constructor runs before
                                // its static wechat_API is used.
                                Constants.clickListenter = MonthBillUnpaidDetailActivity.this;
                                new Wechat_API_Tool(MonthBillUnpaidDetailActivity.this);
                                Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(bean.getPartnerid(), bean.getPrepayid(),
                                        bean.getNoncestr(), bean.getTimestamp(), bean.getSign()));
                            } else if ("2".equals(type)) {
                                toAliPaySuccess(tBaseRespose.getData().getOrderString());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Same flow as the method above, but calls payCreditByOrder with only the price and no bill
     * number.
     */
    public void toWxOrAliPay(String price, final String type) {
        addSubscription(ServerApi.getInstance().payCreditByOrder(UserUtils.getToken(), type, price),
                new SuperSubscriber<BaseRespose<WxAndAliPayBean>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<WxAndAliPayBean> tBaseRespose) {
                        if (tBaseRespose.getStatus().equals("success")) {
                            WxAndAliPayBean bean = tBaseRespose.getData();
                            if ("1".equals(type)) {
                                Constants.clickListenter = MonthBillUnpaidDetailActivity.this;
                                new Wechat_API_Tool(MonthBillUnpaidDetailActivity.this);
                                Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(bean.getPartnerid(), bean.getPrepayid(),
                                        bean.getNoncestr(), bean.getTimestamp(), bean.getSign()));
                            } else if ("2".equals(type)) {
                                toAliPaySuccess(tBaseRespose.getData().getOrderString());
                            }
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onClickListener(int messageId, int type, String newsId, String msgId) {
        if (type == 0)
            finish();
    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    public void toAliPaySuccess(final String data) {
        // PayTask.pay blocks until the user finishes, so it runs on its own thread and sends the
        // raw result string to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(MonthBillUnpaidDetailActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(data, true);
                Log.e("dddddd", "run: ________________________" + result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created on the main thread during construction, so handleMessage runs there and can call
     * finish and show toasts.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();
                    } else {
                        // Any status other than 9000 and 8000 is reported as a failure, and the
                        // screen stays open.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            showToast("支付失败");
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    showToast("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops pay results still queued, then ends every request in mCompositeSubscription so no
        // callback touches views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();


    }
}
