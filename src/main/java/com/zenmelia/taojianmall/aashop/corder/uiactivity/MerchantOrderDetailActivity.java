/*
 * Shows a merchant's view of one order and the actions allowed in its current state. getData reads
 * the order id and a status hint from the intent or a push payload, then asks the injected
 * presenter for the order detail and for a list of reasons. The presenter answers through the
 * public *Success callbacks, which either render the order through setData or request the detail
 * again after an action. setData derives a payment mode from pay_type and, within that mode, shows
 * the buttons and time rows that fit the order status; clicks on those buttons lead to presenter
 * calls, reason pickers, confirmation dialogs, phone calls or other screens. The detail is also
 * fetched in onResume, so edits made on screens opened from here appear on return.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.esign.esignsdk.EsignSdk;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.aashop.corder.dagger.DaggerMerchantOrderDetailActivityComponent;
import com.zenmelia.taojianmall.aashop.corder.dagger.MerchantOrderDetailActivityModel;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderDetailActivity;
import com.zenmelia.taojianmall.adapter.MerchantOrderGoodsAdapter;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.widget.MyListView;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MerchantOrderDetailActivity extends BaseInteractActivity implements View.OnClickListener {
    private TextView tv_title, tv_order_status, tv_close_reason, tv_countdown, tv_name, tv_phone, tv_address,
            tv_message, tv_invoice, tv_delivery_time, tv_goods_price, tv_fare, tv_get_price, tv_order_no,
            tv_nickname, tv_create_time, tv_pay_time, tv_ship_time, tv_finish_time, tv_close_time;
    ;
    private TextView tv_month_bill;
    private TextView tv_close_order, tv_modify_order, tv_contact;
    private TextView tv_ship;
    private TextView tv_logistics;
    private TextView tv_delete, tv_agreeTuiKuan, tv_disagreeeTuiKuan;
    private ImageView iv_return;
    private MyListView lv_goods;
    private MerchantOrderGoodsAdapter goodsAdapter;
    /**
     * Backing list of goodsAdapter; it is cleared and refilled in place in setData so the adapter
     * keeps the same list instance.
     */
    private List<MerchantOrderDetailObj.GoodsInfo> goodsList = new ArrayList<>();
    /**
     * Last order passed to setData; it stays null until the first detail reply arrives, and the
     * click handlers read it.
     */
    private MerchantOrderDetailObj order;
    /**
     * Order serial number from the last detail; the logistics button does nothing while it is
     * still empty.
     */
    private String order_sn = "";
    private Bundle bundle;

    private AlertDialog dialog;
    private View layout;

    @Inject
    ImplMerchantOrderDetailActivity implActivity;

    private TextView tv_take_phone;
    private TextView tv_to_complete;

    private SelectSinglePicker singlePicker;


    private OptionsPickerView mOptionsPickerView;
    private CompositeSubscription mCompositeSubscription;

    private String mobile = "";
    private String orderId = "";
    /**
     * Status hint taken from the intent or push payload, distinct from the order's own status. A
     * value of "4" selects the refund-context reason list in getData and, in setData, allows the
     * refund buttons; toDisagreeTuiKuanSuccess changes it to "1".
     */
    private String status = "";
    private int type = 1;//1现付，2月结，3代收

    /**
     * Reasons offered by both the close-order picker and the refuse-refund picker; it is filled by
     * getOrderCloseReasonSuccess and is empty until that reply arrives.
     */
    private List<String> mReason = new ArrayList<>();

    /**
     * Read once when the activity object is constructed and sent with the getHeader request.
     */
    protected String token = UserUtils.getToken();

    public MerchantOrderDetailActivity() {
        super(R.layout.act_merchant_order_detail, false);
    }

    @Override
    protected void getData() {

        orderId = getIntent().getStringExtra("order_id");
        status = getIntent().getStringExtra("status");
        // The type extra only preselects the title and the month-bill row; setData later
        // recomputes type from the order's pay_type and overrides this choice.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 1);
            if (type == 1) {
                tv_title.setText("现付-订单详情");
            } else if (type == 2) {
                tv_month_bill.setVisibility(View.VISIBLE);
                tv_title.setText("月结-订单详情");
            } else if (type == 3) {
                tv_title.setText("代收-订单详情");
            }
        }

        NotifactionBean notifactionBean = (NotifactionBean) getIntent()
                .getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        // A push payload, when present, replaces both the order id and the status hint read from
        // the plain extras.
        if (notifactionBean != null) {
            orderId = notifactionBean.getOrder_id() + "";
            status = notifactionBean.getStatus() + "";
        }

        implActivity.getSaleOrderDetail(orderId);
        // Picks which reason list to load: status hint "4" loads list 2, any other or empty hint
        // loads list 3; the same list later feeds both the close and the refuse-refund pickers.
        if (!TextUtils.isEmpty(status) && status.equals("4")) {
            //退款后的取消订单
            implActivity.getOrderCloseReason(2);
        } else {
            //正常的取消订单
            implActivity.getOrderCloseReason(3);
        }
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        DaggerMerchantOrderDetailActivityComponent
                .builder()
                .merchantOrderDetailActivityModel(new MerchantOrderDetailActivityModel(this)).build()
                .inject(this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("订单详情");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        tv_order_status = (TextView) findViewById(R.id.tv_order_status);
        tv_close_reason = (TextView) findViewById(R.id.tv_close_reason);
        tv_countdown = (TextView) findViewById(R.id.tv_countdown);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_message = (TextView) findViewById(R.id.tv_message);
        tv_invoice = (TextView) findViewById(R.id.tv_invoice);
        tv_delivery_time = (TextView) findViewById(R.id.tv_delivery_time);
        tv_goods_price = (TextView) findViewById(R.id.tv_goods_price);
        tv_fare = (TextView) findViewById(R.id.tv_fare);
        tv_get_price = (TextView) findViewById(R.id.tv_get_price);
        tv_order_no = (TextView) findViewById(R.id.tv_order_no);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        tv_pay_time = (TextView) findViewById(R.id.tv_pay_time);
        tv_ship_time = (TextView) findViewById(R.id.tv_ship_time);
        tv_finish_time = (TextView) findViewById(R.id.tv_finish_time);
        tv_close_time = (TextView) findViewById(R.id.tv_close_time);
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        tv_close_order = (TextView) findViewById(R.id.tv_close_order);
        tv_modify_order = (TextView) findViewById(R.id.tv_modify_order);
        tv_agreeTuiKuan = (TextView) findViewById(R.id.tv_agreeTuiKuan);
        tv_disagreeeTuiKuan = (TextView) findViewById(R.id.tv_disagreeeTuiKuan);
        tv_contact = (TextView) findViewById(R.id.tv_contact);
        tv_ship = (TextView) findViewById(R.id.tv_ship);
        tv_logistics = (TextView) findViewById(R.id.tv_logistics);
        tv_look_contract = (TextView) findViewById(R.id.tv_look_contract);
        tv_take_phone = (TextView) findViewById(R.id.tv_take_phone);
        tv_to_complete = (TextView) findViewById(R.id.tv_to_complete);
        tv_month_bill = (TextView) findViewById(R.id.tv_month_bill);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_look_contract.setOnClickListener(this);
        tv_take_phone.setOnClickListener(this);
        tv_to_complete.setOnClickListener(this);
        tv_close_order.setOnClickListener(this);
        tv_modify_order.setOnClickListener(this);
        tv_contact.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_ship.setOnClickListener(this);
        tv_logistics.setOnClickListener(this);
        tv_agreeTuiKuan.setOnClickListener(this);
        tv_disagreeeTuiKuan.setOnClickListener(this);


        // The adapter receives goodsList itself, so later changes to that list become visible
        // after notifyDataSetChanged.
        goodsAdapter = new MerchantOrderGoodsAdapter(goodsList, this);
        lv_goods.setAdapter(goodsAdapter);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Renders one order. It stores the order, derives type from pay_type, hides the shared action
     * buttons and time rows, then turns on only those that fit the type and order status, and
     * finally fills the texts, invoice block and goods list.
     */
    private void setData(MerchantOrderDetailObj order) {
        this.order = order;
        order_sn = order.getOrder_sn();

        // Maps pay_type to the local type code, which is not the same numbering: pay_type "2"
        // gives type 3 and pay_type "3" gives type 2, while "1" stays 1. Any other pay_type keeps
        // the type chosen in getData.
        String payType = order.getPay_type();
        if ("1".equals(payType)) {
            type = 1;//现付
        } else if ("2".equals(payType)) {
            type = 3;//代收货
        } else if ("3".equals(payType)) {
            type = 2;//月结
        }
        if (type == 1) {
            tv_title.setText("现付-订单详情");
        } else if (type == 2) {
            tv_title.setText("月结-订单详情");
        } else if (type == 3) {
            tv_title.setText("代收-订单详情");
        }
        // Each rendering starts from these hidden states, so a button shown for an earlier status
        // does not stay visible after the detail is reloaded with a new status.
        tv_countdown.setVisibility(View.GONE);
        tv_close_order.setVisibility(View.GONE);
        tv_modify_order.setVisibility(View.GONE);
        tv_contact.setVisibility(View.GONE);
        tv_ship.setVisibility(View.GONE);
        tv_logistics.setVisibility(View.GONE);
        tv_pay_time.setVisibility(View.GONE);
        tv_ship_time.setVisibility(View.GONE);
        tv_finish_time.setVisibility(View.GONE);
        tv_close_time.setVisibility(View.GONE);
        tv_agreeTuiKuan.setVisibility(View.GONE);
        tv_disagreeeTuiKuan.setVisibility(View.GONE);

        if (type == 1) {
            if ("0".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：待付款");
                tv_countdown.setVisibility(View.VISIBLE);
                tv_close_order.setVisibility(View.VISIBLE);
                tv_modify_order.setVisibility(View.VISIBLE);
                tv_contact.setVisibility(View.VISIBLE);
            } else if ("1".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：待发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_ship.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);

                // A refund request replaces the ship action: with hint "4" and refund_complete
                // anything but "0", the status text shows the first goods item's refund reason and
                // the agree and refuse buttons appear instead of ship. After a refusal the hint
                // becomes "1", so on the next reload this branch no longer applies.
                if ("4".equals(status) && !"0".equals(order.getRefund_complete())) {
                    tv_order_status.setText("订单状态：买家申请退款(" + order.getGoods().get(0).getRefund_reason() + ")");
                    tv_agreeTuiKuan.setVisibility(View.VISIBLE);
                    tv_disagreeeTuiKuan.setVisibility(View.VISIBLE);
                    tv_ship.setVisibility(View.GONE);
                }
            } else if ("3".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：已发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
            } else if ("4".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：待买家评价");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
            } else if ("5".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：已完成");
                tv_contact.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_finish_time.setVisibility(View.VISIBLE);
            } else if ("6".equals(order.getStatus())) {
                if (!TextUtils.isEmpty(order.getClose_reason())) {
                    tv_close_reason.setText(order.getClose_reason());
                    tv_close_reason.setVisibility(View.VISIBLE);
                } else {
                    tv_close_reason.setVisibility(View.GONE);
                }
                tv_order_status.setText("订单状态：交易关闭");
                tv_contact.setVisibility(View.VISIBLE);
                tv_close_time.setVisibility(View.VISIBLE);
            } else if ("7".equals(order.getStatus())) {
                if (!TextUtils.isEmpty(order.getClose_reason())) {
                    tv_close_reason.setText(order.getClose_reason());
                    tv_close_reason.setVisibility(View.VISIBLE);
                } else {
                    tv_close_reason.setVisibility(View.GONE);
                }
                tv_order_status.setText("订单状态：已关闭");
                tv_contact.setVisibility(View.VISIBLE);
                tv_close_time.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            tv_month_bill.setVisibility(View.VISIBLE);
            // Credit days come as yyyyMMdd strings; the cycle start and end are reformatted as
            // yyyy.MM.dd and the last repayment day in the Chinese year-month-day form.
            String startDay = CommonUtils.getStringDateToString(order.getCredit().getCreditStartDay(), "yyyyMMdd", "yyyy.MM.dd");
            String endDay = CommonUtils.getStringDateToString(order.getCredit().getCreditEndDay(), "yyyyMMdd", "yyyy.MM.dd");
            String lastDay = CommonUtils.getStringDateToString(order.getCredit().getCreditLastDay(), "yyyyMMdd", "yyyy年MM月dd日");

            tv_month_bill.setText("月结周期：" + startDay + " - " + endDay + "  \n最迟还款日： " + lastDay);
            // This local holds the order's own status and shadows the field, which is why the
            // refund check below must use this.status to read the intent or push hint.
            String status = order.getStatus();
            if ("0".equals(status)) {
                tv_order_status.setText("订单状态：待签约");
                tv_countdown.setVisibility(View.VISIBLE);
                tv_close_order.setVisibility(View.VISIBLE);
                tv_modify_order.setVisibility(View.VISIBLE);
                tv_contact.setVisibility(View.VISIBLE);
            } else if ("1".equals(status)) {
                tv_order_status.setText("订单状态：待发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_ship.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_look_contract.setVisibility(View.VISIBLE);
                tv_close_order.setVisibility(View.VISIBLE);
                if ("4".equals(this.status) && !"0".equals(order.getRefund_complete())) {
                    tv_order_status.setText("订单状态：买家申请退款(" + order.getGoods().get(0).getRefund_reason() + ")");
                    tv_agreeTuiKuan.setVisibility(View.VISIBLE);
                    tv_disagreeeTuiKuan.setVisibility(View.VISIBLE);
                    tv_ship.setVisibility(View.GONE);
                }
            } else if ("3".equals(status)) {
                tv_order_status.setText("订单状态：已发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_look_contract.setVisibility(View.VISIBLE);
            } else if ("4".equals(status)) {
                tv_order_status.setText("订单状态：待还款");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_look_contract.setVisibility(View.VISIBLE);
                tv_to_complete.setVisibility(View.GONE);
            } else if ("5".equals(status)) {
                tv_order_status.setText("订单状态：已完成");
                tv_contact.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_finish_time.setVisibility(View.VISIBLE);
                tv_look_contract.setVisibility(View.VISIBLE);
                tv_take_phone.setVisibility(View.VISIBLE);
            } else if ("6".equals(status)) {
                if (!TextUtils.isEmpty(order.getClose_reason())) {
                    tv_close_reason.setText(order.getClose_reason());
                    tv_close_reason.setVisibility(View.VISIBLE);
                } else {
                    tv_close_reason.setVisibility(View.GONE);
                }
                tv_order_status.setText("订单状态：已关闭");
                tv_contact.setVisibility(View.VISIBLE);
                tv_close_time.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.VISIBLE);
            }
        } else if (type == 3) {
            // In collection mode the order statuses handled start at "1"; a status of "0" matches
            // no branch and leaves only the reset states above.
            if ("1".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：待发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_ship.setVisibility(View.VISIBLE);
                tv_close_order.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);

                if ("4".equals(status) && !"0".equals(order.getRefund_complete())) {
                    tv_order_status.setText("订单状态：买家申请退款(" + order.getGoods().get(0).getRefund_reason() + ")");
                    tv_agreeTuiKuan.setVisibility(View.VISIBLE);
                    tv_disagreeeTuiKuan.setVisibility(View.VISIBLE);
                    tv_ship.setVisibility(View.GONE);
                }
            } else if ("3".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：已发货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_to_complete.setVisibility(View.VISIBLE);
            } else if ("4".equals(order.getStatus())) {
                tv_order_status.setText("订单状态：买家已收货");
                tv_contact.setVisibility(View.VISIBLE);
                tv_logistics.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_to_complete.setVisibility(View.VISIBLE);
            } else if ("5".equals(order.getStatus())) {
                tv_contact.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.VISIBLE);
                tv_ship_time.setVisibility(View.VISIBLE);
                tv_finish_time.setVisibility(View.VISIBLE);
                // For a finished collection order, invoice_status "0" is shown as not yet complete
                // and keeps the complete and logistics actions available; any other invoice_status
                // is shown as completed with both actions hidden.
                if ("0".equals(order.getInvoice_status())) {
                    tv_order_status.setText("订单状态：未完成");
                    tv_to_complete.setVisibility(View.VISIBLE);
                    tv_logistics.setVisibility(View.VISIBLE);
                } else {
                    tv_order_status.setText("订单状态：已完成");
                    tv_to_complete.setVisibility(View.GONE);
                    tv_logistics.setVisibility(View.GONE);
                }
            } else if ("6".equals(order.getStatus())) {
                if (!TextUtils.isEmpty(order.getClose_reason())) {
                    tv_close_reason.setText(order.getClose_reason());
                    tv_close_reason.setVisibility(View.VISIBLE);
                } else {
                    tv_close_reason.setVisibility(View.GONE);
                }
                tv_order_status.setText("订单状态：已关闭");
                tv_contact.setVisibility(View.VISIBLE);
                tv_close_time.setVisibility(View.VISIBLE);
            }
        }

        // An empty pay_time is shown as pay on delivery instead of a formatted time.
        if (TextUtils.isEmpty(order.getPay_time()))
            tv_pay_time.setText("付款时间：货到付款");
        else
            tv_pay_time.setText("付款时间：" + CommonUtils.transferLongToDate(order.getPay_time()));
        tv_ship_time.setText("发货时间：" + CommonUtils.transferLongToDate(order.getShip_time()));
        if (!TextUtils.isEmpty(order.getFinished_time()))
            tv_finish_time.setText("完成时间：" + CommonUtils.transferLongToDate(order.getFinished_time()));
        tv_close_time.setText("取消时间：" + CommonUtils.transferLongToDate(order.getClose_time()));
        tv_countdown.setText(CommonUtils.transferLongToDate((order.getDeadline())));
        tv_name.setText("收货人：" + order.getBuyer_name());

        tv_phone.setText(order.getBuyer_phone());
        tv_address.setText("收货地址：" + order.getAddress());
        // mobile is reset to empty on every rendering; showPopWindow displays and dials this
        // field.
        mobile = "";
        tv_message.setText("买家留言：" + order.getMemo());
        if ("0".equals(order.getInvoice_status())) {
            tv_invoice.setText("不提供发票");
        } else if ("1".equals(order.getInvoice_status())) {
            tv_invoice.setText("未开发票" + "-" + order.getInvoice_type());
        } else {
            tv_invoice.setText("已开发票" + "-" + order.getInvoice_type());
        }
        // When invoice_status is not "0", this replaces the text set just above: invoice_type "1"
        // shows a personal invoice and any other type shows a unit invoice.
        if (!"0".equals(order.getInvoice_status()) && "1".equals(order.getInvoice_type())) {
            tv_invoice.setText("发票类型：个人发票");
        } else if (!"0".equals(order.getInvoice_status())) {
            tv_invoice.setText("发票类型：单位");
        }

        // The invoice block stays hidden unless invoice_info exists and its head is exactly
        // personal or unit; a personal head also hides the address, phone and bank rows, while a
        // unit head hides only the bank rows whose values are empty.
        mContentFp.setVisibility(View.GONE);
        if (order.getInvoice_info() != null) {
            OrderDetailObj.Invoiceinfo ii = order.getInvoice_info();
            if ("个人".equals(ii.getInvoice_head())) {
                mContentFp.setVisibility(View.VISIBLE);
                mTvFpXinXi.setText("个人" + " " + ii.getContent());
                mTvFpTaitou.setText(ii.getUnit());
                mTvXyDaiMa.setText(ii.getCredit_code());
                mTvJsYouXiang.setText(ii.getEmail());
                mContentDz.setVisibility(View.GONE);
                mContentDh.setVisibility(View.GONE);
                mContentXx.setVisibility(View.GONE);
                mContentZh.setVisibility(View.GONE);
            } else if ("单位".equals(ii.getInvoice_head())) {
                mContentFp.setVisibility(View.VISIBLE);
                mTvFpXinXi.setText("单位" + " " + ii.getContent());
                mTvFpTaitou.setText(ii.getUnit());
                mTvXyDaiMa.setText(ii.getCredit_code());
                mTvJsYouXiang.setText(ii.getEmail());
                mTvFpDiZhi.setText(ii.getAddress());
                mTvFpDianHua.setText(ii.getPhone());
                if (!TextUtils.isEmpty(ii.getBank_name())) {
                    mTvYhXinXi.setText(ii.getBank_name());
                } else {
                    mTvYhXinXi.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(ii.getBank_no())) {
                    mTvYhZhangHao.setText(ii.getBank_no());
                } else {
                    mTvYhZhangHao.setVisibility(View.GONE);
                }
            } else {
                mContentFp.setVisibility(View.GONE);
            }
        }

        if ("1".equals(order.getShip_time())) {
            tv_delivery_time.setText("送达时间：尽快送达");
        } else if ("2".equals(order.getShip_time())) {
            tv_delivery_time.setText("送达时间：工作日送达");
        } else if ("3".equals(order.getShip_time())) {
            tv_delivery_time.setText("送达时间：双休日送达");
        }

        tv_goods_price.setText("￥" + order.getGoods_amount());
        tv_fare.setText("￥" + order.getCarriage());
        tv_get_price.setText("￥" + order.getTotal_pay());

        tv_order_no.setText("订单编号：" + order.getOrder_sn());
        tv_nickname.setText("买家昵称：" + order.getBuyer_name());
        tv_create_time.setText("下单时间：" + CommonUtils.transferLongToDate(order.getAdd_time()));
        // The list is refilled in place, and the adapter gets the order status before
        // notifyDataSetChanged so the redrawn rows can use it.
        goodsList.clear();
        if (order.getGoods() != null) {
            goodsList.addAll(order.getGoods());
        }
        goodsAdapter.setStatus(order.getStatus());
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_close_order:
                closeOrder();
                break;
            case R.id.tv_modify_order:
                ModifyOrderAmountActivity.start(this, order);
                break;
            case R.id.tv_ship:
                // ShipActivity receives the order id under the key orderId; the detail is
                // refreshed through onResume on return.
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(ShipActivity.class, bundle);
                break;
            case R.id.tv_contact:
                callPhone(order.getBuyer_phone());
                break;
            case R.id.tv_logistics:
                // Before any detail has loaded order_sn is empty, and the click is dropped rather
                // than opening the logistics screen.
                if (TextUtils.isEmpty(order_sn))
                    return;
                bundle = new Bundle();
                bundle.putString("data", order_sn);
                bundle.putString("company", order.getShip_company());
                bundle.putString("number", order.getShip_no());
                startActivity(LogisticsMessageActivity.class, bundle);
                break;
            case R.id.tv_agreeTuiKuan://同意退款
                implActivity.toAgreeTuiKuan(orderId);
                break;
            case R.id.tv_disagreeeTuiKuan://不同意退款
                disagreeTuiKuan();
                break;
            case R.id.tv_delete:
                // Deletion waits for confirmation; the positive button sends the request and
                // toDelOrderSuccess closes the screen.
                showAlertDialog("提示", "确认删除订单？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        implActivity.delOrder(orderId);
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_look_contract://查看合同
                implActivity.getFlow(orderId);
                break;
            case R.id.tv_take_phone://联系
                callPhone(order.getBuyer_phone());
                break;
            case R.id.tv_to_complete://转至完成
                // Both branches end in finishOrder; only the confirmation text differs. pay_type
                // "2" is the collection mode, so the merchant is asked to confirm receipt of the
                // courier's payment.
                if ("2".equals(order.getPay_type())) {
                    showAlertDialog("提示", "确认已收到快递公司货款？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            implActivity.finishOrder(orderId);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showAlertDialog("提示", "确认转至完成？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            implActivity.finishOrder(orderId);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }

                break;
            default:
                break;
        }

    }

    /**
     * Replies are dispatched by interface code: MERCHANT_CLOSE_ORDER is handled as the close-order result and MERCHANT_ORDER_DETAIL
     * as the detail result. Other codes are ignored. An error_code of 0 means success; anything
     * else shows the server message.
     */
    @Override
    public void onSuccess(BaseModel value) {
        // Dispatches on getInfCode; a successful close shows a toast and finishes the activity,
        // while a successful detail reply renders a non-null payload through setData.
        switch (value.getInfCode()) {
            case InterfaceFinals.MERCHANT_CLOSE_ORDER:
                if (value.getError_code() == 0) {
                    showToast("订单关闭成功");
                    finish();
                } else {
                    showToast(value.getMessage());
                }
                break;
            case InterfaceFinals.MERCHANT_ORDER_DETAIL:
                if (value.getError_code() == 0) {
                    MerchantOrderDetailObj obj = (MerchantOrderDetailObj) value.getData();
                    goodsList.clear();
                    if (obj != null) {
                        setData(obj);
                    }
                } else {
                    showToast(value.getMessage());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        implActivity.getSaleOrderDetail(orderId);
    }

    private TextView tv_look_contract;//查看合同

    /**
     * Invoice-detail views filled by ButterKnife in findView through the ViewBinder; they are
     * package-visible so the binder can assign them.
     */
    RelativeLayout mContentDz;
    TextView mTvFpDiZhi;
    RelativeLayout mContentDh;
    TextView mTvFpDianHua;
    RelativeLayout mContentXx;
    TextView mTvYhXinXi;
    RelativeLayout mContentZh;
    TextView mTvYhZhangHao;

    LinearLayout mContentFp;
    TextView mTvFpXinXi;
    TextView mTvFpTaitou;
    TextView mTvXyDaiMa;
    TextView mTvJsYouXiang;

    /**
     * Lets the merchant pick a close reason from mReason and sends the close request. With no
     * reasons loaded it only shows a toast. The picked index options1 selects the reason text;
     * pay_type "3" (monthly credit) uses creditCancelOrder, all others use toSaleCloseOrder, and
     * each passes the order id, reason and serial number.
     */
    private void closeOrder() {
        if (mReason == null || mReason.size() == 0) {
            ToastUtils.showShort("订单关闭原因为空！");
            return;
        }

        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if ("3".equals(order.getPay_type())) {
                    //月结关单
                    implActivity.creditCancelOrder(orderId, mReason.get(options1), order_sn);
                } else {
                    //现付、代收关单
                    implActivity.toSaleCloseOrder(orderId, mReason.get(options1), order_sn);
                }
            }
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("关闭原因")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker is given its items after build and shown with the first reason preselected.
        mOptionsPickerView.setPicker(mReason);
        mOptionsPickerView.show();
        mOptionsPickerView.setSelectOptions(0);
    }

    /**
     * Same picker flow as closeOrder, with its own title, but the selection is sent as the refund
     * refusal reason; success arrives in toDisagreeTuiKuanSuccess.
     */
    private void disagreeTuiKuan() {
        if (mReason == null || mReason.size() == 0) {
            ToastUtils.showShort("拒绝退款原因为空！");
            return;
        }

        mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                implActivity.toDisagreeTuiKuan(orderId, mReason.get(options1));
            }
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("拒绝退款原因")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        mOptionsPickerView.setPicker(mReason);
        mOptionsPickerView.show();
        mOptionsPickerView.setSelectOptions(0);
    }

    /**
     * 联系买家
     *
     * @param bid
     */
    public void getHeader(String bid) {
        // Stops before any request when checkeNect reports no network; that check already shows
        // its own toast.
        if (!checkeNect()) {
            return;
        }
        // The reply is a list of conversation entries; the phone of the first entry is dialed
        // through callPhone.
        addSubscription(ServerApi.getInstance().getHeader(token, bid), new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(this, false) {
            @Override
            protected void _onNext(BaseRespose<List<OneEMConversation>> value) {
                List<OneEMConversation> datas = value.getData();
                datas.get(0).getUser_id();
                String phone = datas.get(0).getPhone_mob();
                callPhone(phone);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Returns whether the application context reports a network connection and shows a toast when
     * it does not.
     */
    public final boolean checkeNect() {
        boolean res = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!res) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return res;
    }

    /**
     * Subscribes on a new thread and delivers results on the main thread so subscriber callbacks
     * may touch views; each call stores a new CompositeSubscription holding only this
     * subscription.
     */
    public final void addSubscription(Observable o, Subscriber s) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(o.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s));

    }

    /**
     * 拨打电话
     *
     * @param phoneNum
     */
    private void callPhone(String phoneNum) {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it the method
        // shows a toast and returns without requesting it. Any exception from building or starting
        // the intent, such as no app handling it, ends in a toast.
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("请先授权");
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }

    /**
     * Returns false after a toast when NetworkUtils reports no usable network, true otherwise.
     */
    private boolean check() {
        if (!NetworkUtils.isAvailable(this)) {
            showToast("当前网络连接不可用！");
            return false;
        }
        return true;
    }

    /**
     * 将金额字符串转换为货币样式.
     *
     * @param money
     * @return
     */
    public static String getMoneyType(String money) {
        // Formats with the Locale.CHINA currency instance, so "12.5" becomes 12.50 with the yuan
        // sign; a string that cannot be parsed as a number returns an empty string.
        String string = "";
        try {
            NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
            Double d = Double.parseDouble(money);
            string = nf.format(d);
        } catch (NumberFormatException e) {
            string = "";
        }

        return string;
    }


    private AlertDialogButtom dialogButtom;

    private void showPopWindow() {

        // The custom layout is set after show because showing an AlertDialog installs its default
        // content, which would otherwise replace it.
        dialog = new AlertDialog.Builder(this).create();

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setContentView(R.layout.dialog_callus);
        View view = window.getDecorView();
        TextView cancle = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) view.findViewById(R.id.tv_txt);
        TextView tv_tel = (TextView) view.findViewById(R.id.tv_tel);
        tv_txt.setText("拨打收货人电话");
        tv_tel.setText(mobile);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's window interact with the input method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 关闭alertDialog
                    dialog.dismiss();
                }
            });

        // The confirm button dials the mobile field through ACTION_CALL; the dialog itself is not
        // dismissed here.
        sure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Uri uri = Uri.parse("tel:" + mobile);
                    Intent it = new Intent();
                    it.setAction("android.intent.action.CALL");
                    it.setData(uri);
                    startActivity(it);
                }

            });
    }

    /**
     * A successful close through the presenter reloads the detail so setData shows the closed
     * state.
     */
    public void toSaleCloseOrderSuccess() {
        implActivity.getSaleOrderDetail(orderId);
    }

    public void getSaleOrderDetailSuccess(MerchantOrderDetailObj obj) {
        setData(obj);
    }

    /**
     * Replaces the reasons in place; an empty reply leaves the close and refuse pickers showing
     * only their empty-list toast.
     */
    public void getOrderCloseReasonSuccess(List<String> obj) {
        mReason.clear();
        mReason.addAll(obj);
    }

    public void toAgreeTuiKuanSuccess() {
        ToastUtils.showShort("退款成功");
        implActivity.getSaleOrderDetail(orderId);
    }

    /**
     * Setting the hint to "1" stops the refund branch in setData from matching, so the reload
     * shows the ship action again instead of the agree and refuse buttons.
     */
    public void toDisagreeTuiKuanSuccess() {
        status = "1";
        implActivity.getSaleOrderDetail(orderId);
    }

    /**
     * Opens the contract signing page at the URL returned by getFlow inside the e-sign SDK's H5
     * activity.
     */
    public void toGetFlowSuccess(CreateFlowBean url) {
        EsignSdk.getInstance().startH5Activity(this, url.getUrl());
    }

    public void toFinishOrderSuccess() {
        implActivity.getSaleOrderDetail(orderId);
    }

    /**
     * After deletion there is no order left to show, so the screen closes instead of reloading.
     */
    public void toDelOrderSuccess() {
        ToastUtils.showShort("删除成功");
        finish();
    }
}
