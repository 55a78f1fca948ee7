/*
 * Drives the order confirmation screen. It loads the order summary for goods_info and lets the
 * user pick an address, delivery time, payment method, coupon and invoice. It keeps the payable
 * total in tv_order_number and submits through the injected implActivity presenter, whose results
 * come back through this class's public callbacks. findView must inject the presenter before its
 * three startup requests. After submission, online payment opens PayDialog, whose choices call
 * toWxPay or toAliPay, and the blocking Alipay call runs on a worker thread and reports to
 * mHandler; cash on delivery moves to CashDeliveryActivity, while monthly settlement needs auth 2
 * and opens an e-sign page whose outcome, learned from an AuthEvent or from polling via mHandler,
 * lands in startSign for onResume to act on. Selections live in shared fields such as address_id,
 * freight, selectBean, coupon_user_id and invoice_info, which the dialogs write and submission and
 * updatePrice read.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplConfirmOrderActivity;
import com.zenmelia.taojianmall.aahome.month.CreateContractActivity;
import com.zenmelia.taojianmall.aahome.month.CreditSuccessActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.UserProtocolActivity;
import com.zenmelia.taojianmall.adapter.ConfirmOrderAdapter;
import com.zenmelia.taojianmall.adapter.CouponAdapter;
import com.zenmelia.taojianmall.adapter.MethodAdapter;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.bean.ComfirmOrderBean;
import com.zenmelia.taojianmall.bean.CouponBean;
import com.zenmelia.taojianmall.bean.CreateContractBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.SubmitResult;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.dagger.activity.ConfirmOrderActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerConfirmOrderActivityComponent;
import com.zenmelia.taojianmall.obj.MethodObj;
import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.ui.personcenter.ShippingAddressActivity;
import com.zenmelia.taojianmall.widget.MyListView;
import com.zenmelia.taojianmall.widget.dialog.PayDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own listener for list item clicks, view clicks, the red-packet checkbox and
 * BtnOnClickListenter callbacks, so most wiring passes this. The presenter's results arrive
 * through the public methods below, which update fields and views on this instance.
 */
public class ConfirmOrderActivity extends BaseInteractActivity implements AdapterView.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, BtnOnClickListenter {

    private static final String TAG = "ConfirmOrderActivity";
    private ImageView iv_back;
    private MyListView my_list;
    private RelativeLayout rl_service_time, rl_payment_method;
    private RelativeLayout rl_shdz, rl_no_shdz;
    private RelativeLayout rl_invoice, rl_red_dk;
    private RelativeLayout rlDistributionMode;
    private Button bt_confirm_order;
    private TextView tv_description;
    private CheckBox cb_red_deductible;
    private TextView tv_deductible_numbar;   //红包可抵现余额
    private ImageButton ib_shdz;
    private TextView tv_store_name, tv_consignee, tv_consignee_phone, tv_consignee_address,
            tv_service_time, tv_payment_method,
            tv_fp, tv_order_number, tv_goods_price, tv_freight, tv_kdfy;
    private RelativeLayout rl_xzshdz;
    private EditText et_memo;
    private Activity activity;

    /**
     * Payment option gate: "1" adds 货到付款 to the payment list. It is read from the intent in
     * findView, where a missing extra becomes "0".
     */
    private String is_COD = "0";
    /**
     * "1" adds 月结 as the first payment option and hides the invoice row. It starts from the
     * intent, with null becoming "0", and is then replaced by the first goods item's is_month
     * whenever the server sends a non-empty value.
     */
    private String is_month = "0";
    /**
     * Address id from the launching intent. It is used only for the first order-data request;
     * later requests use address_id.
     */
    private String addr_id = "0";
    /**
     * Sent with every order-data request and with submission. updatePrice rewrites it from
     * selectBean, leaving it empty when no coupon is chosen, and it is still empty for the first
     * request from findView.
     */
    private String coupon_user_id = "";
    private int freightData = 0;
    private String region_id;
    /**
     * Real-name status from getAuthInfoSuccess, 0 until then. On monthly submission, 2 submits at
     * once, 0 shows the verification prompt, and any other value goes to checkAuthAndDoing.
     */
    private int auth = 0;
    /**
     * Raw freight string from the server, set only when order data with an address arrives. While
     * it is empty, updatePrice leaves the total untouched, and showFreightDialog compares it with
     * "0".
     */
    private String freight = "";

    /**
     * Delivery-time choices, filled once in getData. The MethodObj flags record which one the
     * dialog shows as checked, and the chosen index plus one goes to accept_time_flag.
     */
    private ArrayList<MethodObj> serviceTimeList = new ArrayList<MethodObj>();
    /**
     * Rebuilt from is_month and is_COD each time the payment row is tapped, so flags from an
     * earlier opening never carry over.
     */
    private ArrayList<MethodObj> paymentMethodList = new ArrayList<MethodObj>();
    private ArrayList<MethodObj> payTypeList = new ArrayList<MethodObj>();
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Backing list of confirmOrderAdapter. It is refilled in place with clear and addAll so the
     * adapter keeps the same reference, and onItemClick indexes into it.
     */
    private List<ComfirmOrderBean.GoodsBean> goodss = new ArrayList<ComfirmOrderBean.GoodsBean>();
    private Map<String, Object> goo;
    /**
     * Holds whichever full-width bottom sheet was opened last, coupon or invoice. The coupon
     * confirm, the invoice buttons and the invoice template picker all act on this one reference.
     */
    private AlertDialog mDialog;
    /**
     * Empty means no shipping address, which blocks submission. It is filled from order data or
     * from the address screen's result, and cleared in onResume when the global isNullAdress flag
     * is set.
     */
    private String address_id = "";
    private String pay_type;
    private String accept_time;
    private String goods_info;
    /**
     * Recomputed at submission from tv_fp: "1" when its text contains 个人, else "2".
     */
    private String invoice_type = "1";
    private String red_packet;
    private String memo;
    private String carriage;
    private String quantity;
    /**
     * Set to the chosen delivery row's index plus one; submission sends accept_time, which it
     * derives from the label instead.
     */
    private String accept_time_flag = "1";
    /**
     * Gson JSON of the invoice bean, written when the invoice dialog is confirmed and empty until
     * then. It goes with both order-data reloads and submission.
     */
    private String invoice_info = "";
    private String invoice_id = "";
    private String invoice_status = "";
    private ComfirmOrderBean mComfirmOrderBean;
    /**
     * Order serial number returned by submission; it is what toWxPay and toAliPay receive.
     */
    private String order_sn = "";
    private TextView yellotips;
    private CouponAdapter mCouponAdapter = new CouponAdapter();
    /**
     * Server order id returned by submission, used for cancelling, the credit flow, e-sign polling
     * and the cash-delivery page.
     */
    private String orderId = "";
    private BtnOnClickListenter clickListenter = this;
    /**
     * Consignee phone from order data, copied into each invoice the invoice dialog builds.
     */
    private String phoneMob = "";
    private String tids;
    private MultiStateView multiStateView;
    private String store_id = "";
    /**
     * Contents of the coupon sheet's second tab.
     */
    private List<CouponBean> nousecouponBeanList = new ArrayList<>();
    /**
     * Usable coupons from the latest order data. Its first entry becomes the default selection
     * each time the list is loaded or the coupon sheet opens.
     */
    private List<CouponBean> couponBeanList = new ArrayList<>();
    /**
     * Coupon whose reduce_price updatePrice subtracts and whose id it hands to coupon_user_id,
     * which the order sends; null means no coupon.
     */
    private CouponBean selectBean;
    RelativeLayout rlYouhui;
    private TextView tv_yh;
    private String invoice_head = "";
    private String email = "";
    private String content = "";
    /**
     * Presenter injected by the Dagger component in findView. Every server call goes through it,
     * and its results come back through the public methods of this activity.
     */
    @Inject
    ImplConfirmOrderActivity implActivity;

    /**
     * On a failed load the state view still switches to content, so the page leaves its loading
     * state and keeps whatever fields it already shows.
     */
    public void getComfirmorderDataFail() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Applies a loaded order summary. Goods price and store are set first. Freight, goods list,
     * discounts, is_month, the invoice row, coupons and the recomputed total are applied only when
     * the summary carries an address object; otherwise freight stays as it was and updatePrice is
     * not called.
     */
    public void getComfirmorderDataSuccess(ComfirmOrderBean mBaseBean) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        mComfirmOrderBean = mBaseBean;
        // Shows the server's payable amount first; updatePrice below overwrites it once freight is
        // known.
        tv_order_number.setText(mComfirmOrderBean.getNeedPay());
        // "#.00" keeps exactly two decimals, so a total of 12.5 becomes "12.50"; updatePrice later
        // parses this text back as the goods price.
        double d = Double.parseDouble(mComfirmOrderBean.getTotal_money());
        DecimalFormat df = new DecimalFormat("#.00");
        String tem = df.format(d);
        tv_goods_price.setText(tem);
        tv_store_name.setText(mComfirmOrderBean.getStore().getStore_name());
        store_id = mComfirmOrderBean.getStore().getStore_id();

        if (mComfirmOrderBean.getAddress() != null) {
            phoneMob = mComfirmOrderBean.getAddress().getPhone_mob();
            // Shared flag read by onResume; false lets the address rows stay as this method sets
            // them.
            TaoJianMallApplication.isNullAdress = false;
            rl_shdz.setVisibility(View.VISIBLE);
            rl_no_shdz.setVisibility(View.GONE);
            tv_consignee.setText("收货人：" + mComfirmOrderBean.getAddress().getConsignee());
            tv_consignee_phone.setText(phoneMob);
            // An address object without address text shows the no-address row and leaves
            // address_id unchanged, so submission may still be blocked.
            if (mComfirmOrderBean.getAddress().getAddress() != null) {
                tv_consignee_address.setText("收货地址：" + mComfirmOrderBean.getAddress().getAddress() + mComfirmOrderBean.getAddress().getDetailed_address());
                address_id = mComfirmOrderBean.getAddress().getAddr_id();
                rl_no_shdz.setVisibility(View.GONE);
                rl_shdz.setVisibility(View.VISIBLE);
            } else {
                rl_no_shdz.setVisibility(View.VISIBLE);
                rl_shdz.setVisibility(View.GONE);
            }
            // Only the exact string "0" counts as free shipping here. Any other value is
            // formatted, so "8" shows as "快递￥8.00" and as "8.00" in the summary.
            freight = mComfirmOrderBean.getFreight();
            if (freight.equals("0")) {
                tv_kdfy.setText("包邮");
                tv_freight.setText("包邮");
            } else {
                String tem1 = df.format(Double.parseDouble(freight));
                tv_kdfy.setText("快递￥" + tem1);
                tv_freight.setText(tem1);
            }

            // A single-item order whose template_id is "1" relabels freight as payable on
            // delivery. The freight field itself is not changed, so updatePrice still adds it to
            // the total.
            if (mComfirmOrderBean.getGoods() != null && mComfirmOrderBean.getGoods().size() > 0) {
                List<ComfirmOrderBean.GoodsBean> goodsBeanList = mComfirmOrderBean.getGoods();
                if (goodsBeanList != null) {
                    if (goodsBeanList.size() == 1) {
                        if ("1".equalsIgnoreCase(goodsBeanList.get(0).getTemplate_id())) {
                            tv_kdfy.setText("运费到付");
                            tv_freight.setText("运费到付");
                        }
                    }
                }

                // Quantity of the first goods item only, kept as text.
                quantity = mComfirmOrderBean.getGoods().get(0).getQuantity() + "";
            } else {
                // With no goods, the page falls back to the no-address row and raises the global
                // flag, so the next onResume also clears address_id. The freight text here is
                // matched against "0.00" rather than "0".
                TaoJianMallApplication.isNullAdress = true;
                rl_shdz.setVisibility(View.GONE);
                rl_no_shdz.setVisibility(View.VISIBLE);
                if (freight.equals("0.00")) {
                    tv_kdfy.setText("包邮");
                    tv_freight.setText("包邮");
                } else {
                    tv_kdfy.setText("快递￥" + freight);
                    tv_freight.setText(freight);
                }
            }
            // The first goods item decides monthly settlement; an empty value keeps the intent's
            // is_month.
            if(mComfirmOrderBean.getGoods()!=null&&mComfirmOrderBean.getGoods().size()>0){
                String month = mComfirmOrderBean.getGoods().get(0).getIs_month();
                if (!TextUtils.isEmpty(month)){
                    is_month = month;
                }
            }


            // The discount and packet lists both reveal the rl_zekou row, and the reduce list
            // reveals rl_manjian. These rows are only ever made visible in this method.
            if ((mComfirmOrderBean.getStore_discount().getDiscount_store_list() != null && mComfirmOrderBean.getStore_discount().getDiscount_store_list().size() > 0)) {
                RelativeLayout rl_zekou = (RelativeLayout) findViewById(R.id.rl_zekou);
                rl_zekou.setVisibility(View.VISIBLE);
            }
            if ((mComfirmOrderBean.getStore_discount().getReduce_store_list() != null && mComfirmOrderBean.getStore_discount().getReduce_store_list().size() > 0)) {
                RelativeLayout rl_zekou = (RelativeLayout) findViewById(R.id.rl_manjian);
                rl_zekou.setVisibility(View.VISIBLE);
            }
            if ((mComfirmOrderBean.getStore_discount().getPacket_store_list() != null && mComfirmOrderBean.getStore_discount().getPacket_store_list().size() > 0)) {
                RelativeLayout rl_zekou = (RelativeLayout) findViewById(R.id.rl_zekou);
                rl_zekou.setVisibility(View.VISIBLE);
            }
            // Refilled in place so the list adapter sees the new goods after notifyDataSetChanged.
            goodss.clear();
            goodss.addAll(mComfirmOrderBean.getGoods());
            confirmOrderAdapter.notifyDataSetChanged();
            // initInvoice must run before the is_month check below, so that monthly settlement can
            // hide the invoice row initInvoice may have shown.
            initInvoice();
            // Monthly settlement sets the payment label to 月结. Otherwise the label resets to 在线支付
            // on each load, replacing an earlier pick.
            if (is_month.equals("1")){
                tv_payment_method.setText("月结");
                rl_invoice.setVisibility(View.GONE);
            }else {
                tv_payment_method.setText("在线支付");
            }
            /**
             * 优惠券
             * */
            couponBeanList.clear();
            // The first usable coupon is preselected and labelled; for example, full 100 and
            // reduce 10 gives "满100减10". With no usable coupons, selectBean keeps whatever it held
            // before this load.
            couponBeanList.addAll(mComfirmOrderBean.getCoupon_list_enable());
            if (couponBeanList.size() > 0) {
                tv_yh.setText("满" + couponBeanList.get(0).getFull_price() + "减" + couponBeanList.get(0).getReduce_price());
                selectBean = couponBeanList.get(0);
            }
            // Recomputes the total and coupon_user_id from the new goods price, freight and coupon
            // selection.
            updatePrice();
        }
    }

    /**
     * Decides the invoice row from each goods item's is_invoice flag. All "1" shows it, a mix of
     * "1" and "0" shows it with the 部分能开发票 notice, and all "0" hides it. Other values count as
     * neither, so if no item is "1" or "0" the row keeps its current visibility. Example: flags
     * "1", "0", "1" give the mixed case. The method also runs when 在线支付 is chosen, to restore a
     * row hidden by other methods.
     */
    private void initInvoice() {
        boolean canKaifapiao = false;
        boolean cannotKaifapiao = false;
        for (ComfirmOrderBean.GoodsBean goodsBean : mComfirmOrderBean.getGoods()) {
            if (goodsBean.getIs_invoice().equals("1")) {
                canKaifapiao = true;
            }
            if (goodsBean.getIs_invoice().equals("0")) {
                cannotKaifapiao = true;
            }
        }
        if (canKaifapiao && !cannotKaifapiao) {
            //可以开
            rl_invoice.setVisibility(View.VISIBLE);
        } else if (canKaifapiao && cannotKaifapiao) {
            //部分能开发票
            rl_invoice.setVisibility(View.VISIBLE);
            tv_fp.setText("部分能开发票！");
        } else if (!canKaifapiao && cannotKaifapiao) {
            //都不能开发票
            rl_invoice.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the invoice templates used by the template picker; a picker index saved in position
     * points into this list.
     */
    public void getFaPiaoListSuccess(List<Invoice.ListBean> listBeans) {
        mData.clear();
        mData.addAll(listBeans);

    }

    /**
     * Routes by the payment label, not by pay_type. 在线支付 opens PayDialog with the shown total:
     * cancelling asks the presenter to cancel orderId, choice 0 calls toWxPay and choice 1 calls
     * toAliPay with order_sn. 月结 starts the credit flow for orderId. Any other label, such as
     * 货到付款, opens CashDeliveryActivity with syte "1" and closes this screen.
     */
    public void toSubmiOrderSuccess(SubmitResult mResonseBaseBean) {
        order_sn = mResonseBaseBean.getOrder_sn();
        orderId = mResonseBaseBean.getOrder_id();
        if ("在线支付".equals(tv_payment_method.getText().toString())) {
            PayDialog dialog = new PayDialog(ConfirmOrderActivity.this);
            dialog.setPrice(tv_order_number.getText().toString());
            dialog.setOnDialogClickListener(new PayDialog.OnDialogClickListener() {
                @Override
                public void onCancleClick() {
                    implActivity.toPushCancleOrder(orderId);
                }

                @Override
                public void onSuerClick(int p) {
                    // The overlay stays up until toLoadFaile or the next onResume hides it,
                    // keeping the page inert while the payment starts.
                    bg_view.setVisibility(View.VISIBLE);
                    switch (p) {
                        case 0:
                            implActivity.toWxPay(order_sn);
                            break;
                        case 1:
                            implActivity.toAliPay(order_sn);
                            break;

                    }
                }
            });
            dialog.show();
        } else if ("月结".equals(tv_payment_method.getText().toString())){
            implActivity.toCreditMonth(orderId);
        }else {
            Intent intent = new Intent(ConfirmOrderActivity.this, CashDeliveryActivity.class);
            intent.putExtra("syte", "1");
            intent.putExtra("oid", orderId);
            intent.putExtra("store_id", store_id);
            startActivity(intent);
            finish();
        }

    }

    /**
     * After cancellation, opens the order list with type 1 and closes this screen.
     */
    public void toPushCancleOrderSuccess() {
        Intent intenDD = new Intent(activity, MyOrderActivity.class);
        intenDD.putExtra("type", 1);
        startActivity(intenDD);
        finish();
    }

    /**
     * Hides the payment overlay shown by the pay dialog's confirm.
     */
    public void toLoadFaile() {
        bg_view.setVisibility(View.GONE);
    }

    /**
     * oi is the order string from the presenter. PayTask.pay blocks until Alipay returns, so it
     * runs on a new thread, and the result string travels to mHandler as message 1 so that the UI
     * is updated on the main thread.
     */
    public void toAliPaySuccess(final String oi) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                String result = alipay.pay(oi, true);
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
     * BtnOnClickListenter callback. Position 0 opens the cash-delivery page with syte "2", the
     * same target as a successful Alipay payment, and position 6 opens the order list; other
     * positions do nothing.
     */
    @Override
    public void onClickListener(int cancle, int position, String content1, String content2) {
        switch (position) {
            case 0:
                Intent intent = new Intent(ConfirmOrderActivity.this, CashDeliveryActivity.class);
                intent.putExtra("syte", "2");
                intent.putExtra("oid", orderId);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                finish();
                break;
            case 6:
                Intent intenDD = new Intent(activity, MyOrderActivity.class);
                intenDD.putExtra("type", 1);
                startActivity(intenDD);
                finish();
                break;

        }

    }


    /**
     * Label order matters: submission maps these three labels to accept_time "1", "2" and "3", and
     * the delivery dialog stores index plus one.
     */
    @Override
    protected void getData() {
        serviceTimeList.add(new MethodObj("尽快送达"));
        serviceTimeList.add(new MethodObj("工作日送达"));
        serviceTimeList.add(new MethodObj("双休日送达"));
        payTypeList.add(new MethodObj("支付宝支付"));
        payTypeList.add(new MethodObj("微信支付"));

    }

    /**
     * Runs injection first, because the three presenter calls at its end need implActivity. It
     * then binds views, hides the overlay and attaches the goods adapter to goodss. Finally it
     * reads is_COD, is_month, goods_info and addr_id from the launching intent and requests
     * invoice templates, order data and real-name status.
     */
    @Override
    protected void findView() {
        DaggerConfirmOrderActivityComponent.builder()
                .confirmOrderActivityModel(new ConfirmOrderActivityModel(this))
                .build().inject(this);
        activity = this;
        iv_back = (ImageView) findViewById(R.id.iv_back);

        rl_service_time = (RelativeLayout) findViewById(R.id.rl_service_time);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        rl_payment_method = (RelativeLayout) findViewById(R.id.rl_payment_method);
        rl_invoice = (RelativeLayout) findViewById(R.id.rl_invoice);
        rl_red_dk = (RelativeLayout) findViewById(R.id.rl_red_dk);

        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        rl_shdz = (RelativeLayout) findViewById(R.id.rl_shdz);
        rl_xzshdz = (RelativeLayout) findViewById(R.id.rl_xzshdz);
        rl_xzshdz.setOnClickListener(this);
        rl_no_shdz = (RelativeLayout) findViewById(R.id.rl_no_shdz);
        tv_consignee = (TextView) findViewById(R.id.tv_consignee);
        tv_consignee_phone = (TextView) findViewById(R.id.tv_consignee_phone);
        tv_consignee_address = (TextView) findViewById(R.id.tv_consignee_address);
        tv_kdfy = (TextView) findViewById(R.id.tv_kdfy);
        et_memo = (EditText) findViewById(R.id.et_memo);
        ib_shdz = (ImageButton) findViewById(R.id.ib_shdz);

        tv_service_time = (TextView) findViewById(R.id.tv_service_time);
        tv_payment_method = (TextView) findViewById(R.id.tv_payment_method);
        tv_fp = (TextView) findViewById(R.id.tv_fp);
        tv_description = (TextView) findViewById(R.id.tv_description);
        tv_description.setOnClickListener(this);
        cb_red_deductible = (CheckBox) findViewById(R.id.cb_red_deductible);

        tv_order_number = (TextView) findViewById(R.id.tv_order_number);
        tv_goods_price = (TextView) findViewById(R.id.tv_goods_price);
        tv_freight = (TextView) findViewById(R.id.tv_freight);
        tv_deductible_numbar = (TextView) findViewById(R.id.tv_deductible_numbar);
        bt_confirm_order = (Button) findViewById(R.id.bt_confirm_order);

        // bg_view is the payment overlay; it starts hidden.
        bg_view = findViewById(R.id.bg_view);
        bg_view.setVisibility(View.GONE);
        my_list = (MyListView) findViewById(R.id.my_list);
        confirmOrderAdapter = new ConfirmOrderAdapter(goodss, this);
        my_list.setAdapter(confirmOrderAdapter);

        rlDistributionMode = (RelativeLayout) findViewById(R.id.rl_distribution_mode);
        rlDistributionMode.setOnClickListener(this);

        rlYouhui = (RelativeLayout) findViewById(R.id.rl_youhui);
        tv_yh = (TextView) findViewById(R.id.tv_yh);


        // Missing extras become "0", so the later "1".equals checks and the is_month.equals check
        // in getComfirmorderDataSuccess work on a non-null value.
        is_COD = getIntent().getStringExtra("is_COD");
        is_month = getIntent().getStringExtra("is_month");
        if (is_COD == null) {
            is_COD = "0";
        }
        if (is_month == null) {
            is_month = "0";
        }
        goods_info = getIntent().getStringExtra("goods_info");
        addr_id = getIntent().getStringExtra("addr_id");

        //获取发票模板列表
        implActivity.getFaPiaoList();
        // coupon_user_id and invoice_info are still empty here, so the first summary is loaded
        // without a coupon or an invoice.
        implActivity.getComfirmorderData(goods_info, addr_id, coupon_user_id, invoice_info);
        //获取 auth info
        implActivity.getAuthInfo();
    }

    /**
     * Attaches the remaining listeners. All click handling ends in onClick below, and the checkbox
     * in onCheckedChanged.
     */
    @Override
    protected void refreshView() {
        ib_shdz.setOnClickListener(this);
        my_list.setOnItemClickListener(this);
        iv_back.setOnClickListener(this);
        rl_service_time.setOnClickListener(this);
        rl_payment_method.setOnClickListener(this);
        rl_invoice.setOnClickListener(this);
        cb_red_deductible.setOnCheckedChangeListener(this);
        bt_confirm_order.setOnClickListener(this);
        rlYouhui.setOnClickListener(this);
    }

    /**
     * Opens the details page for the tapped item. The position indexes goodss directly because the
     * adapter is built on that list.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ConfirmOrderActivity.this, GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", goodss.get(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Handles every view click by view id, including the coupon sheet's confirm.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm_order:
                // Checks run in order: address first, then the two placeholder labels. The first
                // failure shows its toast and stops submission.
                if (TextUtils.isEmpty(address_id)) {
                    showToast("请选择收货地址");
                } else if (tv_service_time.getText().toString().equals("请选择送达时间")) {
                    showToast("请选择送达时间");
                } else if (tv_payment_method.getText().toString().equals("请选择支付方式")) {
                    showToast("请选择支付方式");
                } else {
                    // Delivery labels map to accept_time: 尽快送达 gives "1", 工作日送达 "2" and 双休日送达
                    // "3". With no match, accept_time keeps its previous value.
                    if (tv_service_time.getText().toString().trim().equals("尽快送达")) {
                        accept_time = "1";
                    } else if (tv_service_time.getText().toString().trim().equals("工作日送达")) {
                        accept_time = "2";
                    } else if (tv_service_time.getText().toString().trim().equals("双休日送达")) {
                        accept_time = "3";
                    }
                    // 支付宝支付, 微信支付 and 在线支付 all give pay_type "1", 货到付款 gives "2" and 月结 gives "3".
                    // An unmatched label keeps the previous pay_type.
                    if (tv_payment_method.getText().toString().equals("支付宝支付")) {
                        pay_type = "1";
                    } else if (tv_payment_method.getText().toString().equals("微信支付")) {
                        pay_type = "1";
                    } else if (tv_payment_method.getText().toString().equals("在线支付")) {
                        pay_type = "1";
                    } else if (tv_payment_method.getText().toString().equals("货到付款")) {
                        pay_type = "2";
                    }else if (tv_payment_method.getText().toString().equals("月结")){
                        pay_type = "3";
                    }
                    // Any tv_fp text without 个人, including the untouched placeholder, yields
                    // invoice_type "2".
                    if (tv_fp != null){
                        if (tv_fp.getText().toString().contains("个人")) {
                            invoice_type = "1";
                        } else {
                            invoice_type = "2";
                        }
                    }else {
                        invoice_type = "1";
                    }

                    invoice_id = "";
                    red_packet = "";
                    carriage = tv_freight.getText().toString();
                    memo = et_memo.getText().toString().trim();
                    // Monthly settlement waits for real-name status. With auth 2, the button stays
                    // disabled and a progress dialog shows until toCreditSuccess, toCreditFail or
                    // toSubmiOrderError re-enables it. With 0 the prompt appears, and 1 or 3 go
                    // through checkAuthAndDoing to the verification screens.
                    if ("3".equals(pay_type)) {
                        if (auth == 2) {
                            bt_confirm_order.setEnabled(false);
                            showDialog("");
                            implActivity.toSubmiOrder(goods_info, address_id, accept_time, invoice_type, invoice_info, invoice_status, memo, pay_type, coupon_user_id);
                        } else if (auth == 0) {
                            showAlertDialog();
                        } else {
                            checkAuthAndDoing(auth);
                        }
                    } else {
                        // Other payment methods submit at once. The button is off for only 500 ms
                        // to absorb a double tap, and the re-enable is posted on mHandler, whose
                        // pending work onDestroy removes.
                        bt_confirm_order.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bt_confirm_order.setEnabled(true);
                            }
                        }, 500);
                        implActivity.toSubmiOrder(goods_info, address_id, accept_time, invoice_type, invoice_info, invoice_status, memo, pay_type, coupon_user_id);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;

            // Both address entries open the address list with request code 210; onActivityResult
            // checks only the result code.
            case R.id.rl_xzshdz:
                Intent xzdzintent = new Intent(ConfirmOrderActivity.this, ShippingAddressActivity.class);
                startActivityForResult(xzdzintent, 210);
                break;
            case R.id.ib_shdz:
                Intent dzintent = new Intent(ConfirmOrderActivity.this, ShippingAddressActivity.class);
                startActivityForResult(dzintent, 210);
                break;
            case R.id.rl_service_time:
                showServiceTime("送达时间");
                break;

            case R.id.rl_distribution_mode:
                showFreightDialog();
                break;
            // Options are rebuilt on each tap. With is_month and is_COD both "1" the list is 月结,
            // 货到付款, 在线支付; with neither it holds only 在线支付.
            case R.id.rl_payment_method:
                paymentMethodList.clear();
                if ("1".equals(is_month)){
                    paymentMethodList.add(new MethodObj("月结"));
                }
                if ("1".equals(is_COD)) {
                    paymentMethodList.add(new MethodObj("货到付款"));
                    paymentMethodList.add(new MethodObj("在线支付"));
                } else {
                    paymentMethodList.add(new MethodObj("在线支付"));
                }
                showPaymentMethod("支付方式");
                break;
            case R.id.rl_invoice:
                showInvoiceDialog("");
                break;
            case R.id.tv_description:
                Intent intent = new Intent(ConfirmOrderActivity.this, UserProtocolActivity.class);
                intent.putExtra("clause_key", "PayDescription");
                startActivity(intent);
                break;
            // Confirm button of the coupon sheet, which registers this activity as its listener.
            // It labels the choice, closes mDialog and recomputes, which also rewrites
            // coupon_user_id for the next submission.
            case R.id.confirm:
                if (selectBean != null) {
                    tv_yh.setText("满" + selectBean.getFull_price() + "减" + selectBean.getReduce_price());
                } else {
                    tv_yh.setText("不使用优惠券");
                }
                mDialog.dismiss();
                updatePrice();
                break;
            // Builds a fresh coupon sheet on each tap, with an available tab and an unavailable
            // tab that share one adapter.
            case R.id.rl_youhui:
                final View youhuiquan = View.inflate(this, R.layout.comfirmorder_coupon, null);
                youhuiquan.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                final TabLayout tabLayout = (TabLayout) youhuiquan.findViewById(R.id.tab_layout);
                tabLayout.addTab(tabLayout.newTab().setText("可用优惠券"), 0, true);
                tabLayout.addTab(tabLayout.newTab().setText("不可用优惠券"), 1, false);
                // The tabs are added before this listener is set, so the initial tab raises no
                // callback, and the code after it performs the tab-0 setup itself. Returning to
                // tab 0 reselects the first coupon, while tab 1 leaves selectBean as it was.
                tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getPosition() == 0) {
                            mCouponAdapter.setData(couponBeanList);
                            if (couponBeanList.size() > 0) {
                                selectBean = couponBeanList.get(0);
                                String format = String.format(getResources().getString(R.string.youhuitext), couponBeanList.get(0).getReduce_price());
                                Log.e("mresult", format);
                                yellotips.setText(format);
                            } else {
                                yellotips.setText("没有优惠券");
                            }
                        } else {
                            mCouponAdapter.setData(nousecouponBeanList);
                            yellotips.setText("仅限于购买指定商户的商品时使用");
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Assigned before any later tab change can reach the listener, which writes to it.
                yellotips = (TextView) youhuiquan.findViewById(R.id.yellotips);
                RecyclerView mrecycler = (RecyclerView) youhuiquan.findViewById(R.id.mrecycler);
                mrecycler.setLayoutManager(new LinearLayoutManager(this));
                mCouponAdapter.setData(couponBeanList);
                mrecycler.setAdapter(mCouponAdapter);
                // Selecting a row sets selectBean from couponBeanList at that position, and
                // deselecting clears it. The total changes only when confirm calls updatePrice.
                mCouponAdapter.setmOnitemClickListener(new CouponAdapter.OnitemClickListener() {
                    @Override
                    public void onItemClick(View view, int position,boolean isSelector) {
                        if (isSelector) {
                            selectBean = couponBeanList.get(position);
                        } else {
                            selectBean = null;
                            yellotips.setText("仅限于购买指定商户的商品时使用");
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                // Opening the sheet resets the choice to the first usable coupon, even if none had
                // been confirmed before; with no coupons, the tip says so.
                if (couponBeanList.size() > 0) {
                    selectBean = couponBeanList.get(0);
                    String format = String.format(getResources().getString(R.string.youhuitext), couponBeanList.get(0).getReduce_price());
                    Log.e("mresult", format);
                    yellotips.setText(format);
                } else {
                    yellotips.setText("没有优惠券");
                }
                TextView mconfirmtext = (TextView) youhuiquan.findViewById(R.id.confirm);
                mconfirmtext.setOnClickListener(this);
                // Shown as a bottom sheet whose window width is set to the screen width.
                AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this, R.style.Dialog_FS);
                builder.setTitle("").setView(youhuiquan);

                mDialog = builder.show();
                Window window = mDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimBottom);

                Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width = d.getWidth(); //宽度设置为屏幕宽度

                mDialog.getWindow().setAttributes(p);     //设置生效

                break;
        }
    }

    /**
     * Prompt for users without real-name verification. Its positive button runs checkAuthAndDoing
     * with the current auth, which for 0 opens the application screen; the second button has an
     * empty label and only dismisses.
     */
    private void showAlertDialog() {
        showAlertDialog("实名认证", "未实名不可以选择月结支付", "去实名",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        checkAuthAndDoing(auth);
                    }
                }, "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Handles the address screen's reply, recognised by result code 500; data must then carry
     * extras. A non-empty addr_id updates the address rows and ids and reloads the summary with
     * the current coupon and invoice, so freight and totals match the new address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 500) {
            if (data.getExtras().getString("addr_id", "").length() > 0) {
                rl_shdz.setVisibility(View.VISIBLE);
                rl_no_shdz.setVisibility(View.GONE);
                tv_consignee.setText("收货人：" + data.getExtras().getString("consignee"));
                tv_consignee_phone.setText(data.getExtras().getString("phone_mob"));
                tv_consignee_address.setText("收货地址：" + data.getExtras().getString("address") + data.getExtras().getString("detailed_address"));
                address_id = data.getExtras().getString("addr_id");
                region_id = data.getExtras().getString("region_id");
                // The reload passes address_id, not the intent's addr_id.
                implActivity.getComfirmorderData(goods_info, address_id, coupon_user_id, invoice_info);
            }
        }
    }


    /**
     * 显示支付方式的dialog
     *
     * @param title
     */
    private void showPaymentMethod(String title) {
        // Bottom dialog over paymentMethodList. A row starts checked only if its name equals the
        // current label, so the placeholder leaves every row unchecked.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_method);

        View decorView = window.getDecorView();
        TextView tv_title = (TextView) decorView.findViewById(R.id.tv_title);
        ImageButton ib_cancel = (ImageButton) decorView.findViewById(R.id.ib_cancel);
        MyListView lv_method = (MyListView) decorView.findViewById(R.id.lv_method);
        Button bt_queding = (Button) decorView.findViewById(R.id.bt_queding);
        tv_title.setText(title);
        if (tv_payment_method.getText().toString().trim().equals("请选择支付方式")) {
            for (int i = 0; i < paymentMethodList.size(); i++) {
                paymentMethodList.get(i).setMethod(false);
            }
        } else {
            for (int i = 0; i < paymentMethodList.size(); i++) {
                if (paymentMethodList.get(i).getMethodName().equals(tv_payment_method.getText().toString().trim())) {
                    paymentMethodList.get(i).setMethod(true);
                } else {
                    paymentMethodList.get(i).setMethod(false);
                }
            }
        }

        final MethodAdapter methodAdapter = new MethodAdapter(this, paymentMethodList);
        lv_method.setAdapter(methodAdapter);
        methodAdapter.setCheckInterface(new MethodAdapter.CheckInterfaces() {
            @Override
            public void checkGroup(int position) {
                for (int i = 0; i < paymentMethodList.size(); i++) {
                    paymentMethodList.get(i).setMethod(false);
                }
                // All flags are cleared first, so the toggle always sets the tapped row to true.
                // Tapping the checked row keeps it checked, and exactly one row is checked after
                // any tap.
                paymentMethodList.get(position).setMethod(!paymentMethodList.get(position).isMethod());
                methodAdapter.notifyDataSetChanged();
            }
        });

        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        bt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs a checked row. 在线支付 reruns initInvoice to restore the invoice row,
                // while 月结 and any other method hide it.
                if (isMethodCheck(paymentMethodList)) {
                    alertDialog.dismiss();
                    for (int i = 0; i < paymentMethodList.size(); i++) {
                        if (paymentMethodList.get(i).isMethod()) {
                            if ("在线支付".equals(paymentMethodList.get(i).getMethodName())) {
                                tv_payment_method.setText(paymentMethodList.get(i).getMethodName());
                                initInvoice();
                            } else if ("月结".equals(paymentMethodList.get(i).getMethodName())){
                                rl_invoice.setVisibility(View.GONE);
                                tv_payment_method.setText(paymentMethodList.get(i).getMethodName());
                            }else {
                                tv_payment_method.setText(paymentMethodList.get(i).getMethodName());
                                rl_invoice.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    showToast("请选择支付方式");
                }
            }
        });
    }

    /**
     * Returns true as soon as one entry is flagged. An empty list gives false, which both dialogs
     * treat as no choice.
     */
    private boolean isMethodCheck(ArrayList<MethodObj> methodList) {
        for (int i = 0; i < methodList.size(); i++) {
            if (methodList.get(i).isMethod()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示送达时间的dialog
     *
     * @param title
     */
    private void showServiceTime(String title) {
        // Same single-choice pattern as the payment dialog, over serviceTimeList; the label and
        // accept_time_flag change only on confirm.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_method);

        View decorView = window.getDecorView();
        TextView tv_title = (TextView) decorView.findViewById(R.id.tv_title);
        ImageButton ib_cancel = (ImageButton) decorView.findViewById(R.id.ib_cancel);
        MyListView lv_method = (MyListView) decorView.findViewById(R.id.lv_method);
        Button bt_queding = (Button) decorView.findViewById(R.id.bt_queding);
        tv_title.setText(title);
        if (tv_service_time.getText().toString().trim().equals("请选择送达时间")) {
            for (int i = 0; i < serviceTimeList.size(); i++) {
                serviceTimeList.get(i).setMethod(false);
            }
        } else {
            for (int i = 0; i < serviceTimeList.size(); i++) {
                if (serviceTimeList.get(i).getMethodName().equals(tv_service_time.getText().toString().trim())) {
                    serviceTimeList.get(i).setMethod(true);
                } else {
                    serviceTimeList.get(i).setMethod(false);
                }
            }
        }

        final MethodAdapter methodAdapter = new MethodAdapter(this, serviceTimeList);
        lv_method.setAdapter(methodAdapter);
        methodAdapter.setCheckInterface(new MethodAdapter.CheckInterfaces() {
            @Override
            public void checkGroup(int position) {
                for (int i = 0; i < serviceTimeList.size(); i++) {
                    serviceTimeList.get(i).setMethod(false);
                }
                serviceTimeList.get(position).setMethod(!serviceTimeList.get(position).isMethod());
                methodAdapter.notifyDataSetChanged();
            }
        });

        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        bt_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMethodCheck(serviceTimeList)) {
                    alertDialog.dismiss();
                    for (int i = 0; i < serviceTimeList.size(); i++) {
                        if (serviceTimeList.get(i).isMethod()) {
                            tv_service_time.setText(serviceTimeList.get(i).getMethodName());
                            // Example: 工作日送达 sits at index 1, so accept_time_flag becomes "2".
                            accept_time_flag = (i + 1) + "";
                        }
                    }
                } else {
                    showToast("请选择送达时间");
                }
            }
        });
    }

    /**
     * Invoice choices made with the dialog's buttons. They persist across openings and are not
     * reset when the dialog reopens.
     */
    String fp_invoice_type = "";
    String fp_invoice_head = "";
    String fp_invoice_content = "";

    String fp_invoice_unit = "";
    String fp_invoice_credit_code = "";
    /**
     * Single invoice bean reused for every confirmation. Its unit and credit code prefill the next
     * opening, and its JSON becomes invoice_info.
     */
    private Invoice.ListBean invoice = new Invoice.ListBean();
    private List<Invoice.ListBean> mData = new ArrayList<>();
    private TextView mEt_unit1;
    /**
     * Index into mData of the template picked in the picker, -1 when none; it is reset on each
     * opening of the invoice dialog.
     */
    private int position = -1;
    private EditText mEt_code;
    /**
     * Payment overlay shown while a payment is being started.
     */
    private View bg_view;

    /**
     * 显示发票的dialog
     *
     * @param title
     */

    private void showInvoiceDialog(String title) {
        // A disabled button marks the chosen option, and the confirm handler reads isEnabled to
        // learn the choice. type0 is 电子普通发票 and type1 增值税专用发票, head0 is 个人 and head1 单位, content0
        // is 商品明细 and content1 商品类型.
        position = -1;
        View view = View.inflate(this, R.layout.activity_invoice, null);
        LinearLayout ll_workunit = (LinearLayout) view.findViewById(R.id.ll_workunit);
        ImageButton ib_cancel = (ImageButton) view.findViewById(R.id.ib_cancel);
        QMUIRoundButton rbtn_dialog_ok = (QMUIRoundButton) view.findViewById(R.id.rbtn_dialog_ok);
        TextView rbtn_invoice_type0 = (TextView) view.findViewById(R.id.btn_invoice_type0);
        TextView rbtn_invoice_type1 = (TextView) view.findViewById(R.id.btn_invoice_type1);
        TextView rbtn_invoice_head0 = (TextView) view.findViewById(R.id.rbtn_invoice_head0);
        TextView rbtn_invoice_head1 = (TextView) view.findViewById(R.id.rbtn_invoice_head1);
        TextView rbtn_invoice_content0 = (TextView) view.findViewById(R.id.rbtn_invoice_content0);
        TextView rbtn_invoice_content1 = (TextView) view.findViewById(R.id.rbtn_invoice_content1);
        mEt_code = (EditText) view.findViewById(R.id.et_code);
        EditText et_unit = (EditText) view.findViewById(R.id.et_unit);
        mEt_unit1 = (TextView) view.findViewById(R.id.et_unit1);

        // The placeholder label starts the dialog as ordinary, personal and goods detail, matching
        // the three fp values set here.
        if (tv_fp.getText().toString().trim().equals("请选择")) {
            rbtn_invoice_type0.setEnabled(false);
            rbtn_invoice_type1.setEnabled(true);

            rbtn_invoice_head0.setEnabled(false);
            rbtn_invoice_head1.setEnabled(true);

            rbtn_invoice_content0.setEnabled(false);
            rbtn_invoice_content1.setEnabled(true);

            ll_workunit.setVisibility(View.GONE);

            fp_invoice_type = "电子普通发票";
            fp_invoice_head = "个人";
            fp_invoice_content = "商品明细";
        } else {
            // Otherwise the state is rebuilt from the tv_fp text. For "普通(单位-商品类型)" that means
            // ordinary type, unit head with the free-text unit field, and content1; the
            // mixed-goods notice text gives the same result.
            if (tv_fp.getText().toString().trim().contains("增值")) {
                rbtn_invoice_type1.setEnabled(false);
                rbtn_invoice_type0.setEnabled(true);
                rbtn_invoice_head0.setVisibility(View.GONE);
            } else {
                mEt_unit1.setVisibility(View.GONE);
                rbtn_invoice_type1.setEnabled(true);
                rbtn_invoice_type0.setEnabled(false);
            }
            // VAT invoices are unit-only, so head0 was hidden above. In the unit branch, the
            // template picker replaces the free-text unit field when VAT is chosen.
            if (tv_fp.getText().toString().trim().contains("个人")) {
                rbtn_invoice_head0.setEnabled(false);
                rbtn_invoice_head1.setEnabled(true);

                et_unit.setText("");
                mEt_code.setText("");
                ll_workunit.setVisibility(View.GONE);
                mEt_unit1.setVisibility(View.GONE);
            } else {
                rbtn_invoice_head0.setEnabled(true);
                rbtn_invoice_head1.setEnabled(false);
                ll_workunit.setVisibility(View.VISIBLE);
                if (!rbtn_invoice_type1.isEnabled()) {
                    et_unit.setVisibility(View.GONE);
                    mEt_unit1.setVisibility(View.VISIBLE);

                } else {
                    mEt_unit1.setVisibility(View.GONE);
                }

            }
            if (tv_fp.getText().toString().trim().contains("商品明细")) {
                rbtn_invoice_content0.setEnabled(false);
                rbtn_invoice_content1.setEnabled(true);
            } else {
                rbtn_invoice_content0.setEnabled(true);
                rbtn_invoice_content1.setEnabled(false);
            }
            // Prefills from the last confirmed bean. getUnit and getCredit_code are called with
            // equals, so they must be non-null here.
            if (!invoice.getUnit().equals("")) {
                et_unit.setText(invoice.getUnit() + "");
            }
            if (!invoice.getCredit_code().equals("")) {
                mEt_code.setText(invoice.getCredit_code());
            }


        }

        // Back to ordinary: head0 reappears, and if the unit head is chosen, the free-text unit
        // replaces the template picker.
        rbtn_invoice_type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbtn_invoice_head0.setVisibility(View.VISIBLE);
                fp_invoice_type = "电子普通发票";
                rbtn_invoice_type0.setEnabled(false);
                rbtn_invoice_type1.setEnabled(true);
                if (rbtn_invoice_head0.isEnabled()) {
                    et_unit.setVisibility(View.VISIBLE);
                    mEt_unit1.setVisibility(View.GONE);
                }
            }
        });

        // VAT forces the unit head and shows the template picker, and fp_invoice_head becomes 单位
        // to match.
        rbtn_invoice_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbtn_invoice_head0.setVisibility(View.GONE);
                fp_invoice_type = "增值税专用发票";
                fp_invoice_head = "单位";
                rbtn_invoice_type1.setEnabled(false);
                rbtn_invoice_type0.setEnabled(true);
                rbtn_invoice_head1.setEnabled(false);
                rbtn_invoice_head0.setEnabled(true);
                ll_workunit.setVisibility(View.VISIBLE);
                et_unit.setVisibility(View.GONE);
                mEt_unit1.setVisibility(View.VISIBLE);
            }
        });

        // The personal head hides the unit and code fields.
        rbtn_invoice_head0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_head = "个人";
                fp_invoice_unit = "个人普票";
                ll_workunit.setVisibility(View.GONE);
                rbtn_invoice_head0.setEnabled(false);
                rbtn_invoice_head1.setEnabled(true);
            }
        });
        rbtn_invoice_head1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_workunit.setVisibility(View.VISIBLE);
                fp_invoice_head = "单位";
                mEt_unit1.setVisibility(View.GONE);
                et_unit.setVisibility(View.VISIBLE);
                rbtn_invoice_head0.setEnabled(true);
                rbtn_invoice_head1.setEnabled(false);
            }
        });

        // The content buttons only switch fp_invoice_content between 商品明细 and 商品类型.
        rbtn_invoice_content0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fp_invoice_content = "商品明细";
                rbtn_invoice_content0.setEnabled(false);
                rbtn_invoice_content1.setEnabled(true);
            }
        });

        rbtn_invoice_content1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_content = "商品类型";
                rbtn_invoice_content0.setEnabled(true);
                rbtn_invoice_content1.setEnabled(false);
            }
        });

        // The picker opens only once templates have loaded.
        mEt_unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.size() > 0) {
                    showFaPiaoPickerView();
                } else {
                    ToastUtils.showShort("没有已编辑模板可选择");
                }

            }
        });

        // mDialog holds this sheet, because it is assigned below when the sheet is shown.
        ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Builds the invoice from the button states. VAT and ordinary-unit both require a taxpayer
        // code and stop with a toast when it is empty. Ordinary-personal clears the bank data and
        // sets unit 个人普票 and an empty code.
        rbtn_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_credit_code = mEt_code.getText().toString().trim();
                fp_invoice_unit = et_unit.getText().toString();
                // type0 still enabled means ordinary was not chosen, so this branch builds a VAT
                // invoice using the picker's unit text.
                if (rbtn_invoice_type0.isEnabled()) {
                    //增值税发票
                    if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                        ToastUtils.showShort("请填写纳税人识别码");
                        return;
                    } else {
                        invoice.setPhone(phoneMob);
                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        // Address and bank details come from the picked template only when one was
                        // picked; otherwise the bean keeps its earlier values.
                        if (position >= 0) {
                            invoice.setAddress(mData.get(position).getAddress());
                            invoice.setBank_name(mData.get(position).getBank_name());
                            invoice.setBank_no(mData.get(position).getBank_no());
                        }

                        invoice.setUnit(mEt_unit1.getText().toString());
                        invoice.setCredit_code(fp_invoice_credit_code);
                        invoice.setContent(fp_invoice_content);
                    }
                } else {
                    invoice.setAddress("");
                    invoice.setBank_name("");
                    invoice.setBank_no("");
                    // head0 disabled means the personal head is chosen.
                    if (!rbtn_invoice_head0.isEnabled()) {
                        invoice.setPhone(phoneMob);
                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        //个人普票
                        invoice.setUnit("个人普票");
                        invoice.setCredit_code("");
                        invoice.setContent(fp_invoice_content);
                    } else {
                        //选择单位
                        if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                            ToastUtils.showShort("请填写纳税人识别码");
                            return;
                        } else {
                            invoice.setPhone(phoneMob);
                            invoice.setInvoice_type(fp_invoice_type);
                            invoice.setInvoice_head(fp_invoice_head);
                            invoice.setUnit(et_unit.getText().toString());
                            invoice.setCredit_code(mEt_code.getText().toString());
                            invoice.setContent(fp_invoice_content);
                        }
                    }
                }
                // invoice_info feeds later order-data reloads and submission.
                invoice_info = toJson(invoice);
                Log.e("ConfirmOrderActivity", "onClick: _________________________" + invoice_info);
                String dialogText = "";
                if (fp_invoice_type.equals("电子普通发票")) {
                    dialogText = "普通(";
                } else {
                    dialogText = "增值(";

                }
                // Example: ordinary, personal, goods detail gives "普通(个人-商品明细)". This label is
                // what submission and the next opening parse, through 个人 and 增值.
                dialogText = dialogText + fp_invoice_head + "-" + fp_invoice_content + ")";
                tv_fp.setText(dialogText);
                mDialog.dismiss();

            }
        });

        // Stored in mDialog, replacing any earlier sheet reference held there.
        AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmOrderActivity.this, R.style.Dialog_FS);
        builder.setTitle("").setView(view);

        mDialog = builder.show();

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);

        Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度

        mDialog.getWindow().setAttributes(p);     //设置生效

    }

    /**
     * Any toggle of the red-packet checkbox recomputes the total.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        updatePrice();
    }

    /**
     * Payable amount = goods price + freight - red-packet deduction - coupon reduction, each
     * rounded to two decimals first. Example: goods "100.00", freight "8", deduction "0" and
     * coupon reduce "10" give 98.00. Each text must parse as a number, except a deduction of
     * exactly "0", which is skipped. While freight is still empty (no order data, or none with an
     * address), the total is left as it is.
     */
    private void updatePrice() {
        if (TextUtils.isEmpty(freight)) {
            return;
        }
        DecimalFormat df = new DecimalFormat("#.00");
        double d = Double.parseDouble(df.format(Double.parseDouble(tv_goods_price.getText().toString())));
        double d1 = Double.parseDouble(df.format(Double.parseDouble(freight)));
        double d2 = 0;
        // Only the exact text "0" is skipped; any other text, such as "0.00", must parse as a
        // number.
        if (!tv_deductible_numbar.getText().toString().equals("0")) {
            d2 = Double.parseDouble(df.format(Double.parseDouble(tv_deductible_numbar.getText().toString())));
        }
        double d3 = 0;
        if (selectBean != null) {
            d3 = Double.parseDouble(df.format(Double.parseDouble(selectBean.getReduce_price())));
        }
        // Recomputed on every call so that the coupon sent matches the one priced, or is empty
        // with none.
        coupon_user_id = selectBean != null ? selectBean.getCoupon_user_id() : "";
        double num = d + d1 - d2 - d3;

        tv_order_number.setText(String.format("%.2f", num));
    }


    /**
     * Runs on return from the payment, address or e-sign screens. It hides the overlay, reapplies
     * the address rows from the global flag and address_id, and acts on startSign.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bg_view.setVisibility(View.GONE);

        if (TaoJianMallApplication.isNullAdress) {
            rl_shdz.setVisibility(View.GONE);
            rl_no_shdz.setVisibility(View.VISIBLE);
            address_id = "";
        } else {
            if (TextUtils.isEmpty(address_id)) {
                rl_shdz.setVisibility(View.GONE);
                rl_no_shdz.setVisibility(View.VISIBLE);
            } else {
                rl_shdz.setVisibility(View.VISIBLE);
                rl_no_shdz.setVisibility(View.GONE);
            }
        }
        // 0 means signing was cancelled or failed, which leads to the order list and closes; 1
        // means signed, which opens the credit success page and closes.
        if (startSign == 0) {
            Intent intent1 = new Intent(ConfirmOrderActivity.this, MyOrderActivity.class);
            intent1.putExtra("type", 1);
            startActivity(intent1);
            ToastUtils.showShort("取消签署");
            finish();
        }else if (startSign == 1){
            Intent intent = new Intent(ConfirmOrderActivity.this, CreditSuccessActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        }
        // Reset so that each signing outcome is handled once.
        startSign = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds annotated views after the base onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Options picker over mData, drawn inside the invoice sheet's decor view, so mDialog must hold
     * that sheet. A pick fills the unit text and the taxpayer code; the first row starts selected.
     */
    private void showFaPiaoPickerView() {

        mMOptionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mMOptionsPickerBuilder.setSelectOptions(options1);
                String text1 = "";
                if (mData.size() > 0) {
                    text1 = mData.get(options1).getPickerViewText();
                }
                if (mEt_unit1 != null) {
                    mEt_unit1.setText(text1 + "");
                }
                // position is stored so that confirm can copy the template's address and bank
                // data.
                mEt_code.setText(mData.get(options1).getCredit_code());
                position = options1;

            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("发票抬头选择")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .setDecorView((ViewGroup) mDialog.getWindow().getDecorView())
                .build();
        mMOptionsPickerBuilder.setPicker(mData);
        mMOptionsPickerBuilder.show();
        mMOptionsPickerBuilder.setSelectOptions(0);
    }

    private OptionsPickerView mMOptionsPickerBuilder;

    /**
     * Serializes any object with a new Gson instance; here it turns the invoice bean into
     * invoice_info.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * 显示运费的dialog
     */
    private void showFreightDialog() {
        // Read-only freight sheet. Clearing the two focus flags lets its views take focus and the
        // soft keyboard.
        final AlertDialog alertDialog = new AlertDialog.Builder(ConfirmOrderActivity.this).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_freight);

        View view = window.getDecorView();
        TextView tv_dialog_freight = (TextView) view.findViewById(R.id.tv_freight);
        // Freight "0" copies the summary label, 包邮 or 运费到付. Other values show the raw server
        // string after a ¥ sign, unformatted.
        if (freight.equals("0")) {
            tv_dialog_freight.setText(tv_freight.getText().toString());
        } else {
            tv_dialog_freight.setText("¥" + freight);
        }

        QMUIRoundButton rbtn_dialog_ok = (QMUIRoundButton) view.findViewById(R.id.rbtn_dialog_ok);

        rbtn_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending mHandler work, such as the order-state poll or the button re-enable, so
        // none of it runs after destruction. The presenter and any progress dialog are then
        // released.
        mHandler.removeCallbacksAndMessages(null);
        implActivity.ondestory();

        if (proDialog!=null&&proDialog.isShowing()){
            proDialog.dismiss();
        }
    }

    /**
     * Passes the layout to the base activity.
     */
    public ConfirmOrderActivity() {
        super(R.layout.act_confirm_order, false);
    }

    /**
     * Created on the thread that builds the activity, so messages from the Alipay thread and
     * delayed polls run on the main thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1 carries the Alipay result string. Status "9000" opens the
                // cash-delivery page with syte "2", "8000" only shows a toast and stays, and any
                // other status opens the order list and closes.
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Intent intent = new Intent(ConfirmOrderActivity.this, CashDeliveryActivity.class);
                        intent.putExtra("syte", "2");
                        intent.putExtra("oid", orderId);
                        intent.putExtra("store_id", store_id);
                        startActivity(intent);
                        finish();
                    } else {
                        // "8000"代表支付结果还在确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");

                        } else {
                            // 其他值按支付失败处理
                            Intent intent1 = new Intent(activity, MyOrderActivity.class);
                            intent1.putExtra("type", 1);
                            startActivity(intent1);
                            showToast("支付失败");
                            finish();
                        }
                    }
                    break;
                // Message 2 shows its payload in a toast.
                case 2:
                    showToast("检查结果为：" + msg.obj);
                    break;
                // Message 3 polls the e-sign state of orderId, and getOrderStateSuccess decides
                // whether to poll again.
                case 3:
                    implActivity.getOrderState(orderId);
                    break;
            }
        }
    };


    /**
     * Receives the CreateFlowBean: it re-enables submit, closes the progress dialog and opens the
     * e-sign H5 page at the flow's url. The first state poll runs one second later. startSign 0
     * means that returning without a recorded success sends the user to the order list.
     */
    public void toCreditSuccess(CreateFlowBean flowBean) {
        bt_confirm_order.setEnabled(true);
        closeDialog();
        final String url = flowBean.getUrl();
        try {
           // If opening the page throws, the exception is printed and neither the poll nor
           // startSign is set.
           EsignSdk.getInstance().startH5Activity(this,url);
            mHandler.sendEmptyMessageDelayed(3,1000);
            startSign = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * -1 means nothing pending, 0 cancelled or failed, 1 signed. toCreditSuccess, processResult
     * and getOrderStateSuccess write it, and onResume reads and resets it.
     */
    private int startSign = -1;
    /**
     * Credit failure: re-enables submit, opens the order list, closes and shows the message.
     */
    public void toCreditFail(String message) {
        bt_confirm_order.setEnabled(true);
        closeDialog();
        startActivity(MyOrderActivity.class);
        finish();
        ToastUtils.showShort(message);
    }


    /**
     * EventBus subscriber for e-sign SDK events. The event's JSON result is parsed into
     * EsignResultBean, and only key "sign" is handled: res "success" counts as signed and anything
     * else as failed. Closing the H5 page brings this activity back to onResume, which routes by
     * startSign.
     */
    @Subscribe
    public void processResult(AuthEvent orderEvent) {

        String result = orderEvent.result;
        EsignResultBean resultBean = new Gson().fromJson(result, EsignResultBean.class);
        if (TextUtils.equals(resultBean.getKey(),"sign")){
            if (TextUtils.equals("success",resultBean.getRes())){
                //签署成功
                //finish 后跳转签署成功页面
                startSign = 1;
                EsignSdk.getInstance().finishH5Activity();
            }else {
                //签署失败
                //finish 后跳转订单页面
                startSign = 0;

                EsignSdk.getInstance().finishH5Activity();
            }
        }

    }

    /**
     * A null reply leaves auth at 0, so monthly submission will show the verification prompt.
     */
    public void getAuthInfoSuccess(AuthInfo authInfo) {
        if (authInfo!=null){
            auth = authInfo.getAuth();
        }
    }

    /**
     * 0 opens the verification application and 1 the status screen, both with the same toast. 2
     * submits the order, and 3 reports failure and opens the status screen; other values do
     * nothing.
     */
    private void checkAuthAndDoing(int auth) {
        switch (auth){
            case 1:
            case 0:
                if (auth == 0){
                    ToastUtils.showShort("完成实名认证后，方可申请信用额度");
                    startActivity(ApplyForAuthenticationActivity.class);
                }else {
                    ToastUtils.showShort("完成实名认证后，方可申请信用额度");
                    startActivity(ApplyForAuthenticationStateActivity.class);
                }
                break;
            case 2:
                //认证成功
                implActivity.toSubmiOrder(goods_info, address_id, accept_time, invoice_type, invoice_info, invoice_status, memo, pay_type, coupon_user_id);
                break;
            case 3:
              ToastUtils.showShort("实名认证失败，请重新认证");
              startActivity(ApplyForAuthenticationStateActivity.class);
                break;
        }
    }


    /**
     * Opens CreateContractActivity with the contract's download url, its file name and the order
     * number, then closes.
     */
    public void toCreateContranctSuccess(CreateContractBean contractBean,String orderNo) {

        Intent intent = new Intent(this,CreateContractActivity.class);
        intent.putExtra("url",contractBean.getDownloadUrl());
        intent.putExtra("name",contractBean.getFileName());
        intent.putExtra("orderId",orderNo);
        startActivity(intent);
        finish();
    }

    /**
     * Polled e-sign state: "2" is signed and "3" failed, and both close the H5 page for onResume
     * to route. A null or other state polls again in five seconds. Example: the first poll runs at
     * 1 s, then every 5 s until the state settles or onDestroy clears the messages.
     */
    public void getOrderStateSuccess(OrderState orderState) {
         if (orderState!=null&&TextUtils.equals("2",orderState.getEsign_status())){
             //签署成功
             EsignSdk.getInstance().finishH5Activity();
             startSign = 1;

         }else if (orderState!=null&&TextUtils.equals("3",orderState.getEsign_status())){
             //签署失败
             EsignSdk.getInstance().finishH5Activity();
             startSign = 0;
         }else {
             //暂无结果，5秒后再次查询
            mHandler.sendEmptyMessageDelayed(3,5000);
         }
    }

    /**
     * true asks whether to continue despite another unsigned order; false goes straight to
     * toCreditMonth for orderId.
     */
    public void hasOtherOrderSuccess(boolean has) {

        if (has) {
            showChooseFlowDialog();
        }else {
            implActivity.toCreditMonth(orderId);
        }
    }

    /**
     * Continuing retries toCreditMonth for orderId; giving up opens the order list and closes.
     */
    private void showChooseFlowDialog() {
        showAlertDialog("有未签署订单",
                "是否删除未签署订单,并继续签署当前订单","继续签署",
                new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        implActivity.toCreditMonth(orderId);
                    }
                }
                ,"放弃签署",
                new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent1 = new Intent(activity, MyOrderActivity.class);
                        intent1.putExtra("type", 1);
                        startActivity(intent1);
                        finish();
                    }
                });

    }

    /**
     * Re-enables submit and closes the progress dialog after a failed submission; the payment
     * overlay is not touched.
     */
    public void toSubmiOrderError() {
        bt_confirm_order.setEnabled(true);
        closeDialog();
    }
}
