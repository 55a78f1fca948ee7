/*
 * Shows the user's monthly-settlement credit line and current bill, and lets them repay that bill
 * through WeChat or Alipay. Each onResume reloads both the credit info and the red-dot flag.
 * getCreditInfo fills the amount views, keeps the bill in the bill field and passes it to
 * updateView, which formats the dates and picks the repayment button's state through
 * updateRepaymentBtn. Tapping the button opens CreditPayDialog, priced from the text of
 * tvRemainLoan. Confirming calls toWxOrAliPay, which fetches payment parameters from the server. A
 * WeChat result comes back through onClickListener, and an Alipay result is posted from a worker
 * thread to mHandler.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.HasBill;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.CreditInfoBean;
import com.zenmelia.taojianmall.bean.WxAndAliPayBean;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.CreditPayDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.zenmelia.taojianmall.wxapi.util.Constants;
import com.zenmelia.taojianmall.wxapi.util.Wechat_API_Tool;
import com.alretia.taojianmall.entity.UserProtocal;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements View.OnClickListener for the screen's own taps and BtnOnClickListenter so it can be
 * set as Constants.clickListenter and receive the WeChat payment callback in onClickListener.
 */
public class CreditworthinessActivity extends BaseActivity implements View.OnClickListener, BtnOnClickListenter {

    private TextView btnRepayment;
    private ImageView ivCredit;
    private ImageView ivNextIco;
    private ImageView ivNextIco2;
    private TextView save;
    private TextView title;
    private TextView tvAllCredit;
    private TextView tvBillCycle;
    private TextView tvBillDate;
    private TextView tvBillDetail;
    private TextView tvBlockedBalances;
    private TextView tvCashDeposit;
    private TextView tvCredit;
    private TextView tvCreditDescription;
    private TextView tvCurrentCredit;
    private TextView tvMoreOrderQuery;
    private TextView tvOrderQuery;
    private TextView tvOverdue;
    private TextView tvOverdueInstruction;
    private LinearLayout rlBlockedBalances;
    private TextView tvRemainLoan;
    private TextView tvRemainLoan1;
    private TextView tvRepaymentDate;
    /**
     * Replaced by a new CompositeSubscription on every addSubscription call, so it holds only the
     * most recently started request.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Set only by a response with error_code "0", and it may be null when that response carries no
     * bill. payCredit returns early while it is null or has no bill_sn, so the repayment dialog
     * needs a loaded bill.
     */
    private CreditInfoBean.BillBean bill;
    /**
     * Shown or hidden by getPointData from the server's has_bill flag. It keeps its last state
     * when that request fails.
     */
    private View pointRed;
    private RelativeLayout rl_left;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditworthiness;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        pointRed = findViewById(R.id.point_red);
        rl_left = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) this.findViewById(R.id.title);
        save = (TextView) this.findViewById(R.id.save);
        tvCredit = (TextView) this.findViewById(R.id.tv_credit);
        tvAllCredit = (TextView) this.findViewById(R.id.tv_all_credit);
        tvOverdue = (TextView) this.findViewById(R.id.tv_overdue);
        tvCreditDescription = (TextView) this.findViewById(R.id.tv_credit_description);
        ivCredit = (ImageView) this.findViewById(R.id.iv_credit);
        tvCurrentCredit = (TextView) this.findViewById(R.id.tv_current_credit);
        tvBlockedBalances = (TextView) this.findViewById(R.id.tv_blocked_balances);
        tvCashDeposit = (TextView) this.findViewById(R.id.tv_cash_deposit);
        rlBlockedBalances = (LinearLayout) this.findViewById(R.id.rl_blocked_balances);
        tvBillDate = (TextView) this.findViewById(R.id.tv_bill_date);
        tvBillCycle = (TextView) this.findViewById(R.id.tv_bill_cycle);
        tvRepaymentDate = (TextView) this.findViewById(R.id.tv_repayment_date);
        tvBillDetail = (TextView) this.findViewById(R.id.tv_bill_detail);
        tvRemainLoan = (TextView) this.findViewById(R.id.tv_remain_loan);
        tvRemainLoan1 = (TextView) this.findViewById(R.id.tv_yihuankuan);
        btnRepayment = (TextView) this.findViewById(R.id.btn_repayment);
        tvOrderQuery = (TextView) this.findViewById(R.id.tv_order_query);
        tvOverdueInstruction = (TextView) this.findViewById(R.id.tv_overdue_instruction);
        ivNextIco = (ImageView) this.findViewById(R.id.iv_next_ico);
        tvMoreOrderQuery = (TextView) this.findViewById(R.id.tv_more_order_query);
        ivNextIco2 = (ImageView) this.findViewById(R.id.iv_next_ico2);

        tvOverdue.setOnClickListener(this);
        tvOverdueInstruction.setOnClickListener(this);
        btnRepayment.setOnClickListener(this);
        tvCreditDescription.setOnClickListener(this);
        tvBillDetail.setOnClickListener(this);
        tvMoreOrderQuery.setOnClickListener(this);
        tvOrderQuery.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        setTitle("月结信用度");
        // The save view gets this activity as its listener, so its tap reaches the R.id.save case
        // in onClick and opens the explanation page.
        setSave("说明", getResources().getColor(R.color.text_color_888888), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView refreshes the amounts and the button state whenever
        // the user comes back from the apply, bill or payment screens.
        getData();
        getPointData();
    }

    private void getData() {
        // With no network a toast is shown and no request is sent, so the views keep whatever they
        // showed before.
        if (!checkeNect()) {
            return;
        }
        getCreditInfo();
    }

    private void getCreditInfo() {
        // error_code "0" fills real values, "401" shows masked placeholders, and any other code
        // changes nothing. Failures arrive in _onError as a message string.
        addSubscription(ServerApi.getInstance().getCreditInfo(UserUtils.getToken()), new SuperSubscriber<BaseRespose<CreditInfoBean>>(this, false) {
            @Override
            protected void _onNext(BaseRespose<CreditInfoBean> response) {
                if ("0".equals(response.getError_code())) {
                    CreditInfoBean infoBean = response.getData();
                    // Amounts are shown exactly as the server returns them, with only the currency
                    // text added around them.
                    tvAllCredit.setText(infoBean.getCredit() + "元");
                    tvCurrentCredit.setText(infoBean.getUsable_credit() + "元");
                    tvRemainLoan.setText("¥" + infoBean.getNeed_pay() + "元");
                    tvRemainLoan1.setText("本期账单金额已还款:"
                            + (infoBean.getBill() != null ? infoBean.getBill().getPay_amount() : 0) + "元");
                    tvOverdue.setText("已开通");
                    // After a successful load the apply entry is disabled. The "401" branch does
                    // not re-enable it; only the error path does.
                    tvOverdue.setEnabled(false);

                    bill = infoBean.getBill();
                    updateView(bill, infoBean);

                } else if ("401".equals(response.getError_code())) {
                    // This branch masks the credit amounts and invites the user to apply. It
                    // neither calls updateView nor changes the bill field, so a bill from an
                    // earlier load stays payable.
                    tvAllCredit.setText("1*****元");
                    tvOverdue.setText("申请开通月结");
                    tvCurrentCredit.setText("1*****元");
                    tvRemainLoan.setText("¥0元");
                }
            }

            @Override
            protected void _onError(String message) {
                // An "under review" message only relabels the entry and leaves its enabled state
                // as it was. Any other error re-enables it so the user can apply.
                if ("审核中".equals(message)) {
                    tvAllCredit.setText("1*****元");
                    tvOverdue.setText("审核中");
                    tvCurrentCredit.setText("1*****元");
                } else {
                    tvAllCredit.setText("1*****元");
                    tvOverdue.setEnabled(true);
                    tvOverdue.setText("申请开通月结");
                    tvCurrentCredit.setText("1*****元");
                }

            }
        });
    }

    /**
     * Either fills the bill section with placeholders or formats the bill's server strings, then
     * sets the repayment button from the bill status and the account's credit status.
     */
    private void updateView(CreditInfoBean.BillBean bill, CreditInfoBean info) {
        // A bill without a bill_sn counts as no bill. Passing status 5 shows the no-repayment
        // label only when credit status is 1, because statuses 2 and 3 override it.
        if (bill == null || bill.getBill_sn() == null) {
            tvBlockedBalances.setText("货款");
            tvCashDeposit.setText("货款总金额:" + 0 + "元");
            tvBillDate.setText("-/-");
            tvBillCycle.setText("-/- - -/-");
            tvRepaymentDate.setText("-/-");
            tvBillDetail.setText("月货款明细");
            updateRepaymentBtn(5, info.getCredit_status());
        } else {
        // Server dates are yyyyMMdd strings turned into MM/dd for the cycle range. The same
        // end_day is formatted again below as the bill date, so the bill date is the cycle's last
        // day.
        String startDay = CommonUtils.getStringDateToString(bill.getStart_day(), "yyyyMMdd", "MM/dd");
        String endDay = CommonUtils.getStringDateToString(bill.getEnd_day(), "yyyyMMdd","MM/dd");
        String lastRepayment = CommonUtils.getStringDateToString(bill.getLast_repayment(), "yyyyMMdd","MM月dd日");
        String billDate = CommonUtils.getStringDateToString(bill.getEnd_day(), "yyyyMMdd","MM月dd日");
        // The month arrives as yyyyMM and is shown with the year in the section header but without
        // it in the detail link.
        String month = CommonUtils.getStringDateToString(bill.getMonth(), "yyyyMM","yyyy年MM月");
        String month1 = CommonUtils.getStringDateToString(bill.getMonth(), "yyyyMM","MM月");
        tvBlockedBalances.setText(month + "货款");
        tvCashDeposit.setText("货款总金额:" + bill.getMonth_amount() + "元");
        tvBillDate.setText(billDate);
        tvBillCycle.setText(startDay + " - " + endDay);
        tvRepaymentDate.setText(lastRepayment);
        tvBillDetail.setText(month1+"货款明细");
        // The bill status must be a numeric string, because Integer.parseInt throws
        // NumberFormatException on anything else.
        updateRepaymentBtn(Integer.parseInt(bill.getStatus()), info.getCredit_status());
    }
    }

    /**
     * Requests the "month_settled" protocol for the current token. A successful response is
     * ignored and an error is shown as a toast.
     */
    private void goSign() {
        addSubscription(ServerApi.getInstance().getMonthProtocal(UserUtils.getToken(), "month_settled"), new SuperSubscriber<BaseRespose<UserProtocal>>(this, false) {
            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            protected void _onNext(BaseRespose<UserProtocal> response) {
            }
        });
    }

    /**
     * Credit status 1 picks the style from the bill status, and statuses 1 and 4 look the same
     * (green, enabled). Credit status 2 shows frozen and 3 shows under review, both disabled. Any
     * other combination leaves the button exactly as it was.
     */
    private void updateRepaymentBtn(int billStatus, int creditStatus) {
        //billStatus 1：待还款；2：已还款；3：已逾期；5：无账单
        if (creditStatus == 1) {
            if (billStatus == 1) {
                btnRepayment.setEnabled(true);
                btnRepayment.setText("立即还款");
                btnRepayment.setTextColor(getResources().getColor(R.color.black));
                btnRepayment.setBackgroundResource(R.drawable.shape_greenbtn_black);
            } else if (billStatus == 2) {
                btnRepayment.setEnabled(false);
                btnRepayment.setText("已还款");
                btnRepayment.setTextColor(getResources().getColor(R.color.black));
                btnRepayment.setBackgroundResource(R.drawable.shape_garybtn_gary);
            } else if (billStatus == 3) {
                btnRepayment.setEnabled(true);
                btnRepayment.setText("已逾期\n立即还款");
                btnRepayment.setTextColor(getResources().getColor(R.color.white));
                btnRepayment.setBackgroundResource(R.drawable.shape_redbtn_red);
            } else if (billStatus == 4) {
                btnRepayment.setEnabled(true);
                btnRepayment.setText("立即还款");
                btnRepayment.setTextColor(getResources().getColor(R.color.black));
                btnRepayment.setBackgroundResource(R.drawable.shape_greenbtn_black);
            } else if (billStatus == 5) {
                btnRepayment.setEnabled(false);
                btnRepayment.setText("不需还款");
                btnRepayment.setTextColor(getResources().getColor(R.color.black));
                btnRepayment.setBackgroundResource(R.drawable.shape_garybtn_gary);
            }
        } else if (creditStatus == 2) {
            btnRepayment.setEnabled(false);
            btnRepayment.setText("已冻结");
            btnRepayment.setTextColor(getResources().getColor(R.color.black));
            btnRepayment.setBackgroundResource(R.drawable.shape_garybtn_gary);
        } else if (creditStatus == 3) {
            btnRepayment.setEnabled(false);
            btnRepayment.setText("审核中");
            btnRepayment.setTextColor(getResources().getColor(R.color.black));
            btnRepayment.setBackgroundResource(R.drawable.shape_garybtn_gary);
        }
    }

    /**
     * Subscribes on a new thread and delivers results on the main thread, so the subscriber
     * callbacks can update views directly.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        this.mCompositeSubscription = new CompositeSubscription();
        this.mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    /**
     * Returns the connectivity state and shows the no-network toast as a side effect, so callers
     * only need to test the result.
     */
    public final boolean checkeNect() {
        boolean netConnected = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!netConnected) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return netConnected;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:   //左侧的 返回首页的图标的点击
                // Starts HomeActivity first when it is not already open, so finishing this screen
                // leads home instead of leaving the app.
                if(!TaoJianMallApplication.isHomeActivityOpen){
                    startActivity(HomeActivity.class);
                }
                finish();
                break;
            case R.id.save: //说明
                XieYiReadActivity.start(context, "credit_explain");
                break;
            case R.id.tv_overdue:   //申请开通月结
                // Reaches this case only while tv_overdue is enabled, which getCreditInfo turns
                // off after a successful load.
                startActivity(AddMsgActivity.class);
                break;
            case R.id.tv_overdue_instruction:   //逾期说明
                showOverdueInstruction();
                break;
            case R.id.tv_bill_detail:   //月货款明细
                startActivity(MonthBillDetailActivity.class);
                break;
            case R.id.tv_more_order_query: //更多的点击
                startActivity(MonthBillListActivity.class);
                break;
            case R.id.tv_order_query:  //点击跳转到 月账单未支付页面
                startActivity(MonthBillUnpaidDetailActivity.class);
                break;
            case R.id.btn_repayment:    //立即支付
                // Does nothing unless a bill with a bill_sn has been loaded.
                payCredit();
                break;
        }
    }

    //小红点 请求接口
    private void getPointData() {
        ServerApiService pointService = (ServerApiService) ServerApi.getInstance(100).getApiService();
        // Unlike the other requests, this one is not added through addSubscription, so it is not
        // stored in mCompositeSubscription.
        pointService.hasBill(UserUtils.getToken()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<HasBill>>(this,false) {
            @Override
            protected void _onNext(BaseRespose<HasBill> baseRespose) {
                // getData() is read without a null check, so the response must always carry data
                // here.
                if( baseRespose.getData().has_bill){
                    pointRed.setVisibility(View.VISIBLE);
                }else{
                    pointRed.setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String message) {

            }

            @Override
            protected void _onData(String data) {

            }
        });
    }

    //逾期说明弹窗显示
    private void showOverdueInstruction() {
        // The dialog is shown before its window is changed, so the inflated dialog_overdue layout
        // replaces the content AlertDialog sets up when first shown. Clearing the two flags lets
        // the window take focus and input.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.getWindow().setContentView(View.inflate(this, R.layout.dialog_overdue, null));
    }

    //当前信用度说明的弹窗显示
    private void showCreditDescription() {
        // Follows the same show-then-replace-content steps as showOverdueInstruction, but with the
        // dialog_credit_desc layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.getWindow().setContentView(View.inflate(this, R.layout.dialog_credit_desc, null));
    }

    private void payCredit() {
        // Guards the use of bill.getBill_sn() in the dialog callback below.
        if (bill == null || bill.getBill_sn() == null)
            return;
        CreditPayDialog payDialog = new CreditPayDialog(this, true);
        String payPrice = tvRemainLoan.getText().toString();
        // Strips the first and last character of the amount text to get the bare number. This
        // depends on getCreditInfo writing it as "¥" + amount + "元", so "¥120.50元" becomes "120.50" and
        // the "401" branch's "¥0元" becomes "0". Changing that format changes the price sent to the
        // dialog.
        payDialog.setPrice(payPrice.substring(1, payPrice.length() - 1));
        payDialog.setOnDialogClickListener(new CreditPayDialog.OnDialogClickListener() {
            @Override
            public void onSuerClick(int position) {
                // Dialog position 0 maps to WeChat (pay type "1") and 1 to Alipay (pay type "2").
                // The amount sent is whatever the dialog holds at confirm time, not the text read
                // above.
                switch (position) {
                    case 0:
                        // The bill is read again when the user confirms, so a reload while the
                        // dialog is open sends the newer bill_sn.
                        toWxOrAliPay(payDialog.getPrice(), bill.getBill_sn(), "1");
                        break;
                    case 1:
                        toWxOrAliPay(payDialog.getPrice(), bill.getBill_sn(), "2");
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
     * paytype "1" means WeChat and "2" means Alipay. It selects both the server-side order type
     * and which client SDK is launched when the response arrives.
     */
    public void toWxOrAliPay(String price, String billSn, String paytype) {
        //type 支付方式1微信、2支付宝。
        addSubscription(ServerApi.getInstance().toRepayment(UserUtils.getToken(), paytype, billSn, price), new SuperSubscriber<BaseRespose<WxAndAliPayBean>>(this, false) {

            @Override
            protected void _onNext(BaseRespose<WxAndAliPayBean> response) {
                // Only a "success" status starts a payment. Any other status ends here with no
                // message shown.
                if (response.getStatus().equals("success")) {
                    WxAndAliPayBean aliPayBean = response.getData();
                    if ("1".equals(paytype)) {
                        // Registering this activity first lets the WeChat result reach
                        // onClickListener. The Wechat_API_Tool instance is constructed before its
                        // static wechat_API is read, and the request is built from the five signed
                        // fields the server returned.
                        Constants.clickListenter = CreditworthinessActivity.this;
                        new Wechat_API_Tool(CreditworthinessActivity.this);
                        Wechat_API_Tool.wechat_API.sendReq(Wechat_API_Tool.getPayReq(aliPayBean.getPartnerid(), aliPayBean.getPrepayid(), aliPayBean.getNoncestr(), aliPayBean.getTimestamp(), aliPayBean.getSign()));
                    } else if ("2".equals(paytype)) {
                        // The server's order string is handed unchanged to the Alipay SDK.
                        toAliPaySuccess(response.getData().getOrderString());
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
    public void onClickListener(int dialogId, int buttonId, String data, String type) {
        // Only button 0 closes the screen, and other buttons have no effect here. On the next
        // resume of an earlier screen, its own data decides what is shown.
        if (buttonId == 0) {
            //微信支付成功
            finish();
        }
    }

    /**
     * Links messages posted by toAliPaySuccess to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built without an explicit Looper during field initialisation, so it is bound to the main
     * thread, and the payment-result handling below may touch views and finish the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Raw SDK result string, for example: resultStatus "9000" finishes the screen,
                    // "8000" shows the pending toast, and every other value shows the failure
                    // toast.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            showToast("支付失败");
                        }
                    }
                    break;
                }
                // Shows msg.obj in a toast behind a fixed prefix.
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
     * PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread. The result goes
     * back to the main thread through mHandler.
     */
    public void toAliPaySuccess(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CreditworthinessActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(data, true);
                Log.e("dddddd", "run: ________________________" + result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting through mHandler moves the result onto the main thread, because this
                // code runs on the worker thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(null);
    }
}
