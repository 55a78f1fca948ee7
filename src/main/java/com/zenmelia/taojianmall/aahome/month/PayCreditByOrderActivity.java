/*
 * Lets the user pick billed goods from a list passed in the intent, totals their amounts, and
 * sends the chosen order ids to the server for repayment by WeChat or Alipay. Each selection
 * change in the adapter calls checkSelectOrders, which rebuilds count, order_ids and money from
 * scratch. The repay button and the pay dialog then read those fields, so they always reflect the
 * latest selection. The server reply feeds either a WeChat SDK request or an Alipay PayTask on a
 * background thread, whose result comes back through mHandler on the main thread. A payment
 * reported as Alipay status 9000, or as WeChat result 0 through onClickListener, closes the
 * screen, and requests made through addSubscription are cancelled in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.adapter.credit.MonthBillDetailAdapter2;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.WxAndAliPayBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.CreditPayDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;

import java.math.BigDecimal;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/*按订单还款*/
public class PayCreditByOrderActivity extends BaseActivity implements View.OnClickListener, BtnOnClickListenter {


    private RelativeLayout mRlLeft;
    private TextView mTitle;
    private TextView mSave;
    private RecyclerView mRecyclerView;
    private MultiStateView mMultiStateView;
    private TextView mTvNum;
    private TextView mTvMonthBillAll;
    private TextView mTvNeedPay;
    private TextView mTvRepayment;

    private MonthBillDetailAdapter2 adapter;
    /**
     * Number of selected goods, shown in mTvNum and reset to zero on every recount.
     */
    private int count = 0;
    /**
     * Comma-joined order ids of the selected goods, for example "7,9"; an empty string means
     * nothing is selected, and onClick refuses to pay in that case.
     */
    private String order_ids = "";

    /**
     * Bills from the "data" intent extra, each holding goods whose select flag the adapter
     * toggles; checkSelectOrders loops over this list directly, so the screen expects the extra to
     * be present.
     */
    private ArrayList<MonthBillDetailDataBean> data;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Sum of the selected goods' amounts, rebuilt together with count and order_ids.
     */
    private double money=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_credit_by_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        data = getIntent().getParcelableArrayListExtra("data");
        mRlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        mTitle = (TextView) findViewById(R.id.title);
        mSave = (TextView) findViewById(R.id.save);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvMonthBillAll = (TextView) findViewById(R.id.tv_month_bill_all);
        mTvNeedPay = (TextView) findViewById(R.id.tv_need_pay);
        mTvRepayment = (TextView) findViewById(R.id.tv_repayment);

        setTitle("提前还货款");
        // Shown as content straight away because the list arrives with the intent and no request
        // is made to fill it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        recyclerInit();
        mTvRepayment.setOnClickListener(this);

    }

    private void recyclerInit() {
        adapter = new MonthBillDetailAdapter2(data);

        mRecyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        // Separates bills with 20-unit gray dividers.
        mRecyclerView.addItemDecoration(new ItemDecorationUtils().setDividerHeight(20).setColor(getResources().getColor(R.color.gray_9f)));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnOrderDetailClickListener(new MonthBillDetailAdapter2.OnOrderDetailClickListener() {
            @Override
            public void showDetail(String orderId) {
                Intent intent = new Intent(PayCreditByOrderActivity.this, PendingPaymentActivity.class);
                intent.putExtra("oid", orderId);
                startActivity(intent);
            }

            @Override
            public void changeOrderSelect() {
                // Refreshes the list first so the toggled check state is visible, then recomputes
                // the totals from the beans.
                adapter.notifyDataSetChanged();
                checkSelectOrders();
            }
        });
    }

    /**
     * Walks every good of every bill and rebuilds all three totals from zero instead of adjusting
     * them by a delta, so repeated toggles cannot drift. Example: selected goods with ids 7 and 9
     * and amounts "10.5" and "2.25" give count 2, order_ids "7,9" and money 12.75.
     */
    private void checkSelectOrders() {
        count = 0;
        order_ids = "";
        money=0;
        for (MonthBillDetailDataBean dataBean : data) {
            for (MonthBillDetailGoodBean goodBean : dataBean.getMonthBillDetailGoodBean()) {
                if (goodBean.isSelect()) {
                    count++;
                    if (TextUtils.isEmpty(order_ids)) {
                        order_ids = goodBean.getOrder_id();
                    } else {
                        order_ids = order_ids + "," + goodBean.getOrder_id();
                    }

                    // The amount is a string parsed with Double.valueOf, so a non-numeric amount
                    // throws NumberFormatException; summing through BigDecimal keeps 0.1 plus 0.2
                    // at 0.3 rather than 0.30000000000000004.
                    money=BigDecimal.valueOf(money).add(BigDecimal.valueOf(Double.valueOf(goodBean.getAmount()))).doubleValue();
                }
            }
        }
        mTvNum.setText("共" + count + "件商品");
        // money is printed with Double's string form, so 12 shows as "¥12.0元" and 12.75 as
        // "¥12.75元".
        mTvNeedPay.setText("¥"+money+"元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_repayment:
                if (TextUtils.isEmpty(order_ids)) {
                    ToastUtils.showShort("请选择需要还款的订单");
                    return;
                }
                payCredit();
                break;
        }
    }

    private void payCredit() {
        // The dialog shows the same total; its choice index maps to the payment type string, 0 to
        // "1" (WeChat) and 1 to "2" (Alipay), matching the values toWxOrAliPay checks.
        CreditPayDialog creditPayDialog = new CreditPayDialog(PayCreditByOrderActivity.this);
        creditPayDialog.setPrice("¥"+money+"元");
        creditPayDialog.setOnDialogClickListener(new CreditPayDialog.OnDialogClickListener() {
            @Override
            public void onSuerClick(int type) {
                switch (type) {
                    case 0:
                        toWxOrAliPay(order_ids, "1");
                        break;
                    case 1:
                        toWxOrAliPay(order_ids, "2");
                        break;
                }
            }

            @Override
            public void onCancleClick() {

            }
        });
        creditPayDialog.show();
    }


    /**
     * Posts to toRepayment with a payment id and a code rather than an order list; the reply is
     * handled the same way as in the two-argument version below.
     */
    public void toWxOrAliPay(String fadadCode, final String payment_id, final String type) {
        addSubscription(ServerApi.getInstance().toRepayment(UserUtils.getToken(), type, payment_id, fadadCode), new SuperSubscriber<BaseRespose<WxAndAliPayBean>>(PayCreditByOrderActivity.this, false) {
            @Override
            protected void _onNext(BaseRespose<WxAndAliPayBean> model) {
                // A reply whose status is not "success" does nothing here and shows no message.
                if (model.getStatus().equals("success")) {
                    WxAndAliPayBean wxAndAliPayBean = model.getData();

                    if ("1".equals(type)) {
                        // Registers this activity as the receiver of the WeChat result before
                        // sending the request, so onClickListener can react once payment ends.
                        Constants.clickListenter = PayCreditByOrderActivity.this;
                        new Wechat_API_Tool(PayCreditByOrderActivity.this);
                        Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(wxAndAliPayBean.getPartnerid(),
                                wxAndAliPayBean.getPrepayid(),
                                wxAndAliPayBean.getNoncestr(),
                                wxAndAliPayBean.getTimestamp(),
                                wxAndAliPayBean.getSign()));
                    } else if ("2".equals(type)) {
                        toAliPaySuccess(model.getData().getOrderString());
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Posts the comma-joined order ids with the payment type. On success, "1" sends a WeChat pay
     * request built from the reply's partner id, prepay id, nonce, timestamp and sign, and "2"
     * hands the reply's order string to Alipay.
     */
    public void toWxOrAliPay(final String order_id_str, final String type) {
        addSubscription(ServerApi.getInstance().payCreditByOrder(UserUtils.getToken(), type, order_id_str), new SuperSubscriber<BaseRespose<WxAndAliPayBean>>(PayCreditByOrderActivity.this, false) {
            @Override
            protected void _onNext(BaseRespose<WxAndAliPayBean> model) {
                if (model.getStatus().equals("success")) {
                    WxAndAliPayBean wxAndAliPayBean = model.getData();
                    if ("1".equals(type)) {
                        Constants.clickListenter = PayCreditByOrderActivity.this;
                        new Wechat_API_Tool(PayCreditByOrderActivity.this);
                        Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(wxAndAliPayBean.getPartnerid(),
                                wxAndAliPayBean.getPrepayid(),
                                wxAndAliPayBean.getNoncestr(),
                                wxAndAliPayBean.getTimestamp(),
                                wxAndAliPayBean.getSign()));
                    } else if ("2".equals(type)) {
                        toAliPaySuccess(model.getData().getOrderString());
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onClickListener(int type, int result, String str, String total) {
        switch (result) {
            case 0:
                finish();
                break;
            case -1:
                break;
            case -2:
                break;
        }
    }


    /**************************************************************************支付宝---------------------------------------------- */
    public void toAliPaySuccess(final String orderInfo) {
        // PayTask.pay blocks until Alipay returns, so it runs on a separate thread; the result
        // string is forwarded to mHandler with what set to 1, because views may only be touched on
        // the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayCreditByOrderActivity.this);
                String result = alipay.pay(orderInfo, true);
                Log.e("dddddd", "run: ________________________" + result);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so it binds to the main looper
     * and handleMessage runs where toasts and finish are allowed.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Status 9000 finishes the activity, 8000 reports that the payment is still
                    // being confirmed, and any other status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            showToast("支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    showToast("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Subscribes on a new thread and delivers on the main thread so _onNext can touch views. All
     * requests are kept in mCompositeSubscription and released in onDestroy.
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
        // Still null if no request was ever made on this screen.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Returns false after showing a toast when the device has no network, and true otherwise.
     */
    public final boolean checkeNect() {
        if (!NetUtil.isNetConnected(TaoJianMallApplication.getContext())) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
            return false;
        }
        return true;
    }
}
