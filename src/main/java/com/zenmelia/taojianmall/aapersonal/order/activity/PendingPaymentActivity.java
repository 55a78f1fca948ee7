/*
 * Shows one order and runs the buyer's actions on it: pay, cancel or request a refund, confirm or
 * extend receipt, delete, buy again, call the seller, apply for an invoice and sign a credit
 * contract. Each onResume asks the injected ImplPendingPaymentActivity for the order,
 * recommendations and invoice templates. Results return through the public ...Success methods, and
 * getOrderDetailSuccess stores the order in detailObj and passes it to setOrderInfo, which hides
 * every action button and then shows those the status and pay type allow. Invoice, template and
 * seller-phone requests run through addSubscription, cleared in onDestroy. Contract signing
 * reports through startSign, which the next onResume acts on.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.esign.esignsdk.EsignSdk;
import com.esign.esignsdk.data.AuthEvent;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.month.CreditSuccessActivity;
import com.zenmelia.taojianmall.aahome.month.LookBillActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplPendingPaymentActivity;
import com.zenmelia.taojianmall.adapter.GuessYouLikeAdapter;
import com.zenmelia.taojianmall.adapter.HotAndLikeViewPageAdapter;
import com.zenmelia.taojianmall.adapter.OrderGoodsAdapter;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.bean.OrderChange;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.PhoneMessageBan;
import com.zenmelia.taojianmall.bean.evenbus.EsignResultBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerPendingPaymentActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.PendingPaymentActivityModel;
import com.zenmelia.taojianmall.dialog.PayTypeDialog;
import com.zenmelia.taojianmall.dialog.SelectorReasonDialog;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.BillApplyBean;
import com.zenmelia.taojianmall.obj.MethodObj;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.obj.YouLikeObj;
import com.zenmelia.taojianmall.ui.actvity.ApplyRefundActivity;
import com.zenmelia.taojianmall.ui.actvity.ServiceSelectionActivity;
import com.zenmelia.taojianmall.ui.actvity.ShoppingCartActivity;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.zenmelia.taojianmall.util.CompatUtils;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.MyListView;
import com.zenmelia.taojianmall.widget.PopOneClassCategory;
import com.zenmelia.taojianmall.widget.popwindow.PuTongDialog;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.alretia.taojianmall.entity.OneEMConversation;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the click listener for its own buttons and, through clickListenter, as the per-goods
 * callback that OrderGoodsAdapter calls with a position and an action type.
 */
public class PendingPaymentActivity extends BaseInteractActivity implements View.OnClickListener, BtnOnClickListenter {
    /**
     * Injected by the Dagger component in findView; it stays null until that line runs, and every
     * order request and its ...Success callback go through it.
     */
    @Inject
    ImplPendingPaymentActivity implActivity;
    /**
     * Stays empty unless getData finds an "oid" extra or a push payload; when both are present the
     * push order id wins because it is read second.
     */
    private String order_id = "";
    private ImageView iv_back, iv_message;
    private TextView tv_order_sn, tv_order_status, tv_create_time, tv_close_time, tv_pay_time, tv_close_reason,
            tv_ship_time, tv_name, tv_phone, tv_address, tv_shop_name;
    private EditText mEt_code;
    private TextView mEt_unit1;
    private TextView tv_advice, tv_goods_amount, tv_fare, tv_discount, tv_order_amount, tv_pay_amount, tv_send_way,
            tv_pay_way, tv_invoice_type, tv_express_id, expresscompany, tv_deal_time;
    private TextView tv_coupon_discount, tv_red_discount, tv_install_discount;
    private TextView after_date;
    private RelativeLayout rl_contact, rlDiscount, rlInstall, rlCoupon, rlRedpack, rl_tel, rl_tel1, rl_contact1;
    private RelativeLayout rlReduce;
    private LinearLayout ll_menu_two, ll_menu_one;
    private Button bt_payment, bt_cancel_order, bt_delete_order, bt_buy_again, bt_comment, bt_extend_receipt,
            bt_view_logistics, bt_confirm_receipt, bt_call_seller, bt_focus_order, bt_look_contract,bt_apply_invoice;
    private MyListView lv_goods;
    /**
     * The same list instance is handed to goodsAdapter, so it must be cleared and refilled in
     * place, never reassigned; the item click handler indexes into it with the adapter position.
     */
    private List<OrderDetailObj.GoodsBean> goods = new ArrayList<>();
    /**
     * Work queue for buy-again: each addCartSuccess removes the head entry and sends the next one.
     */
    private List<OrderDetailObj.GoodsBean> cartGoods = new ArrayList<>();
    private OrderGoodsAdapter goodsAdapter;
    private SelectorReasonDialog mSelectorReasonDialog = null;
    private OrderDetailObj detailObj;
    private PopOneClassCategory pop;
    private View line;
    private ArrayList<MethodObj> payTypeList = new ArrayList<>();
    private PayTypeDialog mPayDialog = null;
    /**
     * Passed to OrderGoodsAdapter so row buttons land in onClickListener below.
     */
    private BtnOnClickListenter clickListenter = this;
    private ViewPager vp_guesLike;
    private HotAndLikeViewPageAdapter likeViewPageAdapter;
    private String mobile = "";
    private ArrayList<YouLikeObj> guessYouLikeList = new ArrayList<>();
    private GuessYouLikeAdapter likeAdapter;
    private String store_id = "";
    private List<GuessULikeBean> youLikeObjList = new ArrayList<>();
    private String payType;
    /**
     * Time of the last accepted monthly-pay request; starting at -1 lets the first tap pass the
     * 3000 ms check in payment.
     */
    private long touchTime = -1;
    private Activity activity;
    private Context mContext;
    private String shangjia_username;
    /**
     * Created on the first addSubscription call and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Invoice dialog selections; showInvoiceDialog resets type, head and content to their defaults
     * each time it opens, and the confirm handler reads unit and credit code from the inputs.
     */
    String fp_invoice_type = "";
    String fp_invoice_head = "";
    String fp_invoice_content = "";
    String fp_invoice_unit = "";
    String fp_invoice_credit_code = "";
    /**
     * Index into mData of the invoice title picked in the picker; -1 until a pick is made, and a
     * special invoice cannot be submitted while it is negative.
     */
    private int position=-1;
    /**
     * Assigned by the generated ViewBinder, so these fields must stay non-private and keep their
     * names.
     */
    TextView mTvFpXinXi;
    TextView mTvFpTaitou;
    TextView mTvXyDaiMa;
    TextView mTvJsYouXiang;
    TextView mTvFpDiZhi;
    RelativeLayout mContentDz;
    TextView mTvFpDianHua;
    RelativeLayout mContentDh;
    TextView mTvYhXinXi;
    RelativeLayout mContentXx;
    TextView mTvYhZhangHao;
    RelativeLayout mContentZh;
    LinearLayout mContentFp;
    private AlertDialog mDialog;
    private OptionsPickerView mMOptionsPickerBuilder;
    /**
     * Filled from the dialog's inputs on each confirm and reused across dialogs.
     */
    private Invoice.ListBean invoice = new Invoice.ListBean();
    /**
     * Invoice title templates whose auth status is "1"; replaced on each getFaPiaoList response
     * and read by the picker and by the special-invoice branch of the confirm handler.
     */
    private List<Invoice.ListBean> mData = new ArrayList<>();

    public PendingPaymentActivity() {
        super(R.layout.act_pending_payment, false);
    }

    /**
     * Reads the order id from the launching intent; a push payload overrides the "oid" extra,
     * turning its numeric id into a string by concatenation.
     */
    @Override
    protected void getData() {
        if (getIntent().getExtras() != null) {
            order_id = getIntent().getStringExtra("oid");
        }

        //推送通知
        NotifactionBean data = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (data != null) {
            order_id = data.getOrder_id() + "";
        }
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Reloads the order, recommendations and templates every time the screen returns to the front,
     * then acts on a signing result left in startSign: 0 opens the order list and finishes, 1
     * opens the credit success screen and finishes. Resetting startSign to -1 makes each result
     * act once, so a later resume only reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Empties the shown goods before the reload so stale rows are not kept if the new order
        // has none.
        this.goods.clear();
        getOrderDetail();
        getYouLikeData();
        getFaPiaoList();
        if (startSign == 0) {//取消签署
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            ToastUtils.showShort("取消签署");
            finish();
        } else if (startSign == 1) {//签署成功
            Intent intent = new Intent(this, CreditSuccessActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        }
        startSign = -1;
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Injection has to come before any use of implActivity; the presenter module receives this
        // activity to call its ...Success methods.
        DaggerPendingPaymentActivityComponent.builder().pendingPaymentActivityModel(new PendingPaymentActivityModel(this)).build().inject(this);
        mContext = this;
        activity=this;
        // Top bar: back and the message menu share onClick.
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_message = (ImageView) findViewById(R.id.iv_message);
        iv_back.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        line = findViewById(R.id.line);
        tv_order_sn = (TextView) findViewById(R.id.tv_order_sn);
        tv_order_status = (TextView) findViewById(R.id.tv_order_status);
        tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        tv_close_time = (TextView) findViewById(R.id.tv_close_time);
        tv_close_reason = (TextView) findViewById(R.id.tv_close_reason);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_advice = (TextView) findViewById(R.id.tv_advice);
        tv_goods_amount = (TextView) findViewById(R.id.tv_goods_amount);
        tv_fare = (TextView) findViewById(R.id.tv_fare);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        huodao_fukuan = (ImageView) findViewById(R.id.huodao_fukuan);
        tv_order_amount = (TextView) findViewById(R.id.tv_order_amount);
        tv_pay_amount = (TextView) findViewById(R.id.tv_pay_amount);
        tv_pay_time = (TextView) findViewById(R.id.tv_pay_time);
        tv_ship_time = (TextView) findViewById(R.id.tv_ship_time);
        tv_deal_time = (TextView) findViewById(R.id.tv_deal_time);
        tv_pay_way = (TextView) findViewById(R.id.tv_pay_way);
        tv_send_way = (TextView) findViewById(R.id.tv_send_way);
        tv_invoice_type = (TextView) findViewById(R.id.tv_invoice_type);
        tv_express_id = (TextView) findViewById(R.id.tv_express_id);
        expresscompany = (TextView) findViewById(R.id.expresscompany);
        tv_coupon_discount = (TextView) findViewById(R.id.tv_coupon_discount);
        tv_red_discount = (TextView) findViewById(R.id.tv_red_discount);
        tv_install_discount = (TextView) findViewById(R.id.tv_install_discount);
        after_date = (TextView) findViewById(R.id.qualitydate);

        rl_contact = (RelativeLayout) findViewById(R.id.rl_contact);
        rl_contact.setOnClickListener(this);
        ll_menu_two = (LinearLayout) findViewById(R.id.ll_menu_two);
        // All action buttons route to onClick; setOrderInfo decides which are visible.
        bt_payment = (Button) findViewById(R.id.bt_payment);
        bt_cancel_order = (Button) findViewById(R.id.bt_cancell_order);
        bt_delete_order = (Button) findViewById(R.id.bt_delete_order);
        bt_buy_again = (Button) findViewById(R.id.bt_buy_again);
        bt_comment = (Button) findViewById(R.id.bt_comment);
        bt_extend_receipt = (Button) findViewById(R.id.bt_extend_receipt);
        bt_view_logistics = (Button) findViewById(R.id.bt_view_logistics);
        bt_confirm_receipt = (Button) findViewById(R.id.bt_confirm_receipt);
        bt_call_seller = (Button) findViewById(R.id.bt_call_seller);
        bt_focus_order = (Button) findViewById(R.id.bt_focus_order);
        bt_focus_order = (Button) findViewById(R.id.bt_focus_order);
        bt_focus_order = (Button) findViewById(R.id.bt_focus_order);
        bt_look_contract = (Button) findViewById(R.id.bt_look_contract);
        bt_apply_invoice = (Button) findViewById(R.id.bt_apply_invoice);
        bt_look_contract.setOnClickListener(this);
        bt_apply_invoice.setOnClickListener(this);
        bt_payment.setOnClickListener(this);
        bt_cancel_order.setOnClickListener(this);
        bt_delete_order.setOnClickListener(this);
        bt_buy_again.setOnClickListener(this);
        bt_comment.setOnClickListener(this);
        bt_extend_receipt.setOnClickListener(this);
        bt_view_logistics.setOnClickListener(this);
        bt_confirm_receipt.setOnClickListener(this);
        bt_call_seller.setOnClickListener(this);
        bt_focus_order.setOnClickListener(this);

        rlDiscount = (RelativeLayout) findViewById(R.id.rl_discount_envelope);
        rlReduce = (RelativeLayout) findViewById(R.id.rl_reduce_envelope);
        rlInstall = (RelativeLayout) findViewById(R.id.rl_install_envelope);
        rlCoupon = (RelativeLayout) findViewById(R.id.rl_coupon_envelope);
        rlRedpack = (RelativeLayout) findViewById(R.id.rl_red_envelope);

        // The adapter keeps a reference to goods, so setOrderInfo only needs to refill that list
        // and call notifyDataSetChanged.
        lv_goods = (MyListView) findViewById(R.id.lv_goods);
        goodsAdapter = new OrderGoodsAdapter(goods, this, clickListenter);
        lv_goods.setAdapter(goodsAdapter);
        vp_guesLike = (ViewPager) findViewById(R.id.vp_guesLike);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = (getWindowManager().getDefaultDisplay().getWidth() / 2 - DensityUtil.dip2px(this, 20));
        layoutParams.height = layoutParams.width;
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_10);

        payTypeList.add(new MethodObj("支付宝支付"));
        payTypeList.add(new MethodObj("微信支付"));

        // Opens the goods detail page for the tapped row; position maps directly into goods
        // because the adapter shows that list.
        lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
                intent.putExtra("goods_id", goods.get(position).getGoods_id());
                startActivity(intent);
            }
        });

    }

    private ImageView huodao_fukuan;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // invoice_status "0" hides the button, "1" opens the apply dialog, "2" opens the
            // invoice view for this order, "3" only reports that the invoice is being issued.
            case R.id.bt_apply_invoice:
                String invoice_status = detailObj.getInvoice_status();
                if ("0".equals(invoice_status)) {
                    bt_apply_invoice.setVisibility(View.GONE);
                } else if ("1".equals(invoice_status)) {//申请发票
                    showInvoiceDialog(order_id);
                } else if ("2".equals(invoice_status)) {
                    Intent intent = new Intent(this, LookBillActivity.class);
                    intent.putExtra("orderId", order_id);
                    startActivity(intent);
                } else if ("3".equals(invoice_status)) {
                    ToastUtils.showShort("发票申领中");
                }
                break;
            // Calling the seller requires CALL_PHONE; only when the permission is granted does
            // getHeader fetch the seller's phone and dial it.
            case R.id.rl_contact://联系卖家
                if(detailObj != null && !TextUtils.isEmpty(detailObj.getUser_name())){
                    new RxPermissions(this)
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean){
                                        String shopId = detailObj.getUser_name();
                                        getHeader(shopId);
                                    }
                                }
                            });

                }else {
                    showToast("没有卖家信息！");
                }
                break;
            case R.id.bt_look_contract:
                // Requests the signing flow for the order; toGetFlowSuccess then opens the
                // contract page.
                implActivity.getFlow(order_id);
                break;
            case R.id.iv_back:
                // Starts the home screen first when it is not already open, so leaving this screen
                // does not exit the app.
                if (!TaoJianMallApplication.isHomeActivityOpen)
                    startActivity(HomeActivity.class);
                finish();
                break;
            case R.id.iv_message:
                // The menu popup is created once and reused; its listener is set again on every
                // show.
                if (pop == null) {
                    pop = new PopOneClassCategory(this, new String[]{"消息", "帮助", "首页"});
                }
                pop.setOnClickListener(this);
                pop.show(line);
                break;
            case R.id.bt_call_seller:
                    if (!TextUtils.isEmpty(detailObj.getUser_name())){
                        new RxPermissions(this)
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean){
                                            String shopId = detailObj.getUser_name();
                                            getHeader(shopId);
                                        }
                                    }
                                });

                    }else {
                        showToast("没有卖家信息！");
                    }
                break;
            case R.id.bt_payment:
                // The order-based actions do nothing until the first order response has set
                // detailObj.
                if (detailObj != null) {
                    payment();
                }
                break;
            case R.id.bt_extend_receipt:
                if (detailObj != null) {
                    extendOrder();
                }
                break;
            case R.id.bt_cancell_order:
                if (detailObj != null) {
                    cancleOrderDialog();
                }
                break;
            case R.id.bt_comment:
                // The goods list is sent as a Serializable extra, so the list object returned by
                // getGoods must be serializable at runtime.
                if (detailObj != null&&detailObj.getGoods().size() >0 ) {
                    Intent intent3 = new Intent(mContext, ProductPJActivity.class);
                    intent3.putExtra("goods",(Serializable) detailObj.getGoods());
                    startActivity(intent3);
                }
                break;
            case R.id.bt_view_logistics:
                if (detailObj != null) {
                    Intent intent2 = new Intent(mContext, LogisticsMessageActivity.class);
                    intent2.putExtra("data", detailObj.getOrder_sn());
                    startActivity(intent2);
                }
                break;
            case R.id.bt_delete_order:
                if (detailObj != null) {
                    orderDialog(1);
                }
                break;
            case R.id.bt_focus_order:
                if(!TextUtils.isEmpty(detailObj.getUser_name())){
                    new RxPermissions(this)
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean){
                                        String shopId = detailObj.getUser_name();
                                        getHeader(shopId);
                                    }
                                }
                            });

                }else {
                    showToast("没有卖家信息！");
                }
                break;
            case R.id.bt_confirm_receipt:
                if (detailObj != null) {
                    orderDialog(2);
                }
                break;
            case R.id.bt_buy_again:
                if (detailObj != null) {
                    // Seller id of the order being rebought.
                    store_id = detailObj.getSeller_id();
                    // From here cartGoods is a copy of this order's goods list, which the buy-again loop
                    // consumes entry by entry.
                    cartGoods = new ArrayList<>(detailObj.getGoods());
                    addGoodsToCart();
                }
                break;

        }
    }



    /**
     * Builds and shows the invoice dialog at the bottom of the screen, filling it with the default
     * choice of an electronic ordinary invoice, personal head and goods detail. A selected option
     * is marked by being disabled: setEnabled(false) means chosen, and the confirm handler reads
     * isEnabled to tell which choice is active. Example: after tapping the special type,
     * btn_invoice_type0 becomes enabled, which the confirm handler treats as special. The chosen
     * values are mapped to codes and sent with orderId through applyInvoice.
     */
    private void showInvoiceDialog(String orderId) {
        View view = View.inflate(this, R.layout.activity_invoice, null);
        LinearLayout ll_workunit = view.findViewById(R.id.ll_workunit);
        ImageButton xin_gx_ib_cancel = (ImageButton) view.findViewById(R.id.ib_cancel);
        QMUIRoundButton xin_gx_ok = (QMUIRoundButton) view.findViewById(R.id.rbtn_dialog_ok);
        TextView btn_invoice_type0 = (TextView) view.findViewById(R.id.btn_invoice_type0);//普票、专票入口
        TextView btn_invoice_type1 = (TextView) view.findViewById(R.id.btn_invoice_type1);

        TextView btn_invoice_head0 = (TextView) view.findViewById(R.id.rbtn_invoice_head0);//个人、单位入口
        TextView btn_invoice_head1 = (TextView) view.findViewById(R.id.rbtn_invoice_head1);

        TextView btn_invoice_content0 = (TextView) view.findViewById(R.id.rbtn_invoice_content0);//明细入口
        TextView btn_invoice_content1 = (TextView) view.findViewById(R.id.rbtn_invoice_content1);
        mEt_code = (EditText) view.findViewById(R.id.et_code);
        EditText et_unit = (EditText) view.findViewById(R.id.et_unit);
        mEt_unit1 = (TextView) view.findViewById(R.id.et_unit1);


        //初始化申请发票的信息.
        btn_invoice_type0.setEnabled(false);//选中普票
        btn_invoice_type1.setEnabled(true);//非选中状态

        btn_invoice_head0.setEnabled(false);//默认是个人
        btn_invoice_head1.setEnabled(true);

        btn_invoice_content0.setEnabled(false);//默认商品明细
        btn_invoice_content1.setEnabled(true);

        ll_workunit.setVisibility(View.GONE);//默认没有单位

        // Resets the text selections so a dialog opened again starts from the defaults rather than
        // the last submission.
        fp_invoice_type = "电子普通发票";
        fp_invoice_head = "个人";
        fp_invoice_content = "商品明细";
        // Ordinary invoice: makes the personal option visible again; when personal is not chosen
        // the free-text unit field replaces the template picker text.
        btn_invoice_type0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_invoice_head0.setVisibility(View.VISIBLE);
                fp_invoice_type = "电子普通发票";
                btn_invoice_type0.setEnabled(false);//选中普票
                btn_invoice_type1.setEnabled(true);//非选中状态
                if (btn_invoice_head0.isEnabled()) {
                    et_unit.setVisibility(View.VISIBLE);
                    mEt_unit1.setVisibility(View.GONE);
                }
            }
        });

        // Special invoice: hides the personal option and forces the company head, then shows the
        // template picker text instead of the free-text unit, since a special invoice must come
        // from a saved title.
        btn_invoice_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_invoice_head0.setVisibility(View.GONE);
                fp_invoice_type = "增值税专用发票";
                fp_invoice_head = "单位";
                btn_invoice_type0.setEnabled(true);//非选中状态
                btn_invoice_type1.setEnabled(false);//选中专票

                btn_invoice_head1.setEnabled(false);
                btn_invoice_head0.setEnabled(true);

                ll_workunit.setVisibility(View.VISIBLE);//选择专票默认选中单位
                et_unit.setVisibility(View.GONE);
                mEt_unit1.setVisibility(View.VISIBLE);
            }
        });

        // Personal head: hides the company fields and marks personal as chosen.
        btn_invoice_head0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_head = "个人";
                fp_invoice_unit = "个人普票";
                ll_workunit.setVisibility(View.GONE);
                btn_invoice_head0.setEnabled(false);//选中个人
                btn_invoice_head1.setEnabled(true);
            }
        });

        // Company head under an ordinary invoice: shows the company fields with a free-text unit
        // instead of the picker.
        btn_invoice_head1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_workunit.setVisibility(View.VISIBLE);
                fp_invoice_head = "单位";

                mEt_unit1.setVisibility(View.GONE);
                et_unit.setVisibility(View.VISIBLE);
                btn_invoice_head0.setEnabled(true);
                btn_invoice_head1.setEnabled(false);//选中单位
            }
        });

        btn_invoice_content0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_content = "商品明细";
                btn_invoice_content0.setEnabled(false);//选中商品明细
                btn_invoice_content1.setEnabled(true);
            }
        });

        btn_invoice_content1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fp_invoice_content = "商品类型";
                btn_invoice_content0.setEnabled(true);
                btn_invoice_content1.setEnabled(false);//选中商品类型
            }
        });
        // Opens the title picker only when at least one approved template has loaded; otherwise a
        // toast says there is none to choose.
        mEt_unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mData.size()>0){
                    showFaPiaoPickerView();
                }else {
                    ToastUtils.showShort("没有已编辑模板可选择");
                }

            }
        });
        xin_gx_ib_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        xin_gx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the inputs at confirm time, so whatever the picker wrote into mEt_code is
                // used unless the user edited it afterwards.
                fp_invoice_credit_code = mEt_code.getText().toString().trim();
                fp_invoice_unit = et_unit.getText().toString();

                // An enabled ordinary button means special is chosen; it needs a credit code and a
                // picked title, and copies address and bank details from that template.
                if (btn_invoice_type0.isEnabled()) {//申请专票
                    if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                        ToastUtils.showShort("请填写纳税人识别码");
                        return;
                    }
                    invoice.setInvoice_type(fp_invoice_type);
                    invoice.setInvoice_head(fp_invoice_head);
                    if (position < 0) {
                        ToastUtils.showShort("请选择发票抬头");
                        return;
                    }
                    if (position>=0){
                        invoice.setAddress(mData.get(position).getAddress());
                        invoice.setBank_name(mData.get(position).getBank_name());
                        invoice.setBank_no(mData.get(position).getBank_no());
                    }
                    invoice.setUnit(mEt_unit1.getText().toString());
                    invoice.setCredit_code(fp_invoice_credit_code);
                    invoice.setContent(fp_invoice_content);
                } else {
                    invoice.setAddress("");
                    invoice.setBank_name("");
                    invoice.setBank_no("");

                    if (!btn_invoice_head0.isEnabled()) {//选中个人
                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        invoice.setUnit("个人普票");
                        invoice.setCredit_code("");
                        invoice.setContent(fp_invoice_content);
                    } else {
                        if (TextUtils.isEmpty(fp_invoice_credit_code)) {
                            ToastUtils.showShort("请填写纳税人识别码");
                            return;
                        }
                        invoice.setInvoice_type(fp_invoice_type);
                        invoice.setInvoice_head(fp_invoice_head);
                        invoice.setUnit(et_unit.getText().toString());
                        invoice.setCredit_code(mEt_code.getText().toString());
                        invoice.setContent(fp_invoice_content);
                    }
                }

                // The server receives codes rather than labels: type "1" for ordinary and "2" for
                // special, head "1" for personal and "2" for company.
                String invoiceType;
                if (fp_invoice_type.equals("电子普通发票")) {
                    invoiceType = "1";
                } else {
                    invoiceType = "2";
                }
                String invoiceHead;
                if (fp_invoice_head.equals("个人")) {
                    invoiceHead = "1";
                } else {
                    invoiceHead = "2";
                }

                // The fourth parameter is a JSON object whose keys depend on the case: ordinary
                // company sends name and no, special sends the template's invoice_id, ordinary
                // personal sends "{}". Example: special with position 1 sends the invoice_id of
                // mData[1]. A JSON error is shown as a toast and the request is still sent with
                // the keys added so far.
                JSONObject mainJson = new JSONObject();// 最外面的{}
                try {
                    //普通发票为公司需要传接口   专票只需要id
                    if (invoiceType.equals("1")) {
                        if (invoiceHead.equals("2")) {
                            mainJson.put("name", fp_invoice_unit);
                            mainJson.put("no", mEt_code.getText().toString());
                        }
                    } else {
                        mainJson.put("invoice_id", mData.get(position).getInvoice_id());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }
                String s = mainJson.toString();
                // Content code "1" for goods detail, "2" for goods type.
                String invoiceContent = fp_invoice_content.equals("商品明细") ? "1" : "2";
                applyInvoice(orderId, invoiceType, invoiceHead, s, invoiceContent);
                // The dialog closes as soon as the request is started; the server's message
                // arrives later as a toast.
                mDialog.dismiss();


            }
        });

        /*该处为使用style中自定义的样式*/
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_FS);
        // The dialog is shown before its window is adjusted, because getWindow gives the live
        // window only after show; the width is then set to the full screen width with the sheet
        // anchored at the bottom.
        builder.setTitle("").setView(view);
        mDialog = builder.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);//添加动画
        Display display = getWindowManager().getDefaultDisplay(); //获取宽、高用
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mDialog.getWindow().setAttributes(lp);
    }
    /**
     * Sends the invoice application when the network is up and shows the server's message or the
     * error as a toast.
     */
    private void applyInvoice(String orderId, String fp_invoice_type, String fp_invoice_head, String s, String fp_invoice_content) {
        if (!checkeNect())
            return;
        addSubscription(NewServerApi.getShopInstance().applyInvoice(UserUtils.getToken(), orderId, fp_invoice_type, fp_invoice_head, s, fp_invoice_content),
                new SuperSubscriber<BaseRespose<BillApplyBean>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<BillApplyBean> respose) {
                        ToastUtils.showShort(respose.getMessage());
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }
    /**
     * Builds a single-column picker over mData inside the invoice dialog's decor view, so it
     * appears over the dialog rather than behind it. A pick writes the template's title into the
     * picker text, its credit code into the code field and its index into position;
     * setSelectOptions(0) after show starts on the first template.
     */
    private void showFaPiaoPickerView() {
        mMOptionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mMOptionsPickerBuilder.setSelectOptions(options1);
                String tx = "";
                if (mData.size() > 0) {
                    tx = mData.get(options1).getPickerViewText();
                }
                if (mEt_unit1 != null) {
                    mEt_unit1.setText(""+tx);
                }
                mEt_code.setText(mData.get(options1).getCredit_code());

                position = options1;
            }
        }).setCancelColor(Color.RED).setSubmitColor(Color.RED).setTitleText("发票抬头选择").setDividerColor(Color.TRANSPARENT).setTextColorCenter(Color.BLACK).setContentTextSize(18).setDecorView((ViewGroup) mDialog.getWindow().getDecorView()).build();
        mMOptionsPickerBuilder.setPicker(mData);
        mMOptionsPickerBuilder.show();
        mMOptionsPickerBuilder.setSelectOptions(0);
    }

    //获取发票列表
    public void getFaPiaoList() {
        if (!checkeNect())
            return;
        addSubscription(ServerApi.getInstance().getFaPiaoList(UserUtils.getToken()),
                new SuperSubscriber<BaseRespose<Invoice>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<Invoice> response) {
                        List<Invoice.ListBean> list = response.getData().getList();
                        List<Invoice.ListBean> newData = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getAuth_status().equals("1")) {
                                newData.add(list.get(i));
                            }
                        }
                        mData.clear();
                        mData.addAll(newData);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Looks up the seller's contact for the shop id and dials the first entry's mobile number; an
     * empty list shows the no-seller toast instead. Uses the token field read when the activity
     * was created.
     */
    public void getHeader(String shopId) {
        if (!checkeNect())
            return;
        addSubscription(ServerApi.getInstance().getHeader(token, shopId),
                new SuperSubscriber<BaseRespose<List<OneEMConversation>>>(this, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<OneEMConversation>> response) {
                        List<OneEMConversation> data = response.getData();
                        if (data.isEmpty()) {
                            showToast("没有卖家信息！");
                            return;
                        }
                        String user_id = data.get(0).getUser_id();
                        String phone_mob = data.get(0).getPhone_mob();
                        callPhone(phone_mob);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }
    /**
     * Shows a toast when there is no connection; callers return early on false so no request is
     * started offline.
     */
    public final boolean checkeNect() {
        boolean result = NetUtil.isNetConnected(TaoJianMallApplication.getContext());
        if (!result) {
            ToastUtils.showShort("网络不可用，请检查您的网络设置");
        }
        return result;
    }
    /**
     * Read once when the activity object is built; applyInvoice and getFaPiaoList call
     * UserUtils.getToken on each request instead.
     */
    protected String token = UserUtils.getToken();

    /**
     * Runs the request on a new thread and delivers results on the main thread so subscribers can
     * touch views; each subscription is kept for onDestroy to cancel.
     */
    public final void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * ACTION_CALL dials directly, so callers request CALL_PHONE through RxPermissions before
     * reaching this.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Adds only the first entry of cartGoods, with quantity "1". addCartSuccess removes that entry and
     * calls back here, so goods go to the cart one per round trip and the cart screen opens once
     * the list is empty. Example: an order with three goods makes three addCart calls, then opens
     * the cart.
     */
    private void addGoodsToCart() {
        if (cartGoods.size() > 0) {
            OrderDetailObj.GoodsBean goodsBean = cartGoods.get(0);
            // A non-empty discount other than "0.00" is sent as the price; otherwise the spec
            // price is used.
            if (!TextUtils.isEmpty(goodsBean.getDiscount())&&!"0.00".equals(goodsBean.getDiscount())) {
                implActivity.addCart(goodsBean.getGoods_id(), "1", goodsBean.getDiscount(), goodsBean.getSpec_name(),goodsBean.getEnsure_id());
            } else {
                implActivity.addCart(goodsBean.getGoods_id(), "1", goodsBean.getSpec_price(), goodsBean.getSpec_name(),goodsBean.getEnsure_id());
            }


        } else {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the back icon.
        if (!TaoJianMallApplication.isHomeActivityOpen)
            startActivity(HomeActivity.class);
        finish();
    }

    private void getOrderDetail() {
        implActivity.getOrderDetail(order_id);
    }

    /**
     * The cancel dialog passes the order's total pay as carriage for a refund request.
     */
    public void orderToTuiKuan(String order_id, String reason, String carriage) {
        implActivity.toTuiKuan(order_id, reason, carriage);
    }

    public void cancleCreditOrder(String order_id, String reason) {
        implActivity.toCancleCreditOrder(order_id, reason);
    }

    public void cancleOrder(String order_sn, String reason) {
        implActivity.toCancleOrder(order_sn, reason);
    }

    public void deleteOrder(String orderId) {
        implActivity.toDeleteOrer(orderId);
    }

    private void getYouLikeData() {
        implActivity.getGuessYouLike();
    }

    public void extendOrder() {
        implActivity.toYanChangShouHuo(order_id);
    }

    public void confirm_receipt() {
        implActivity.toShouHuo(order_id);
    }

    public void getTel(String goods_id) {
        implActivity.getStorePhoneMessage(goods_id);
    }

    /**
     * Renders the order and sets the visible actions. All action buttons and the later time rows
     * are hidden first, then the status branch shows what applies, so a reload after a status
     * change never leaves an old button on screen. Status codes: 0 awaiting payment, 1 awaiting
     * shipment, 3 shipped, 4 awaiting review, 5 complete, 6 closed, 7 refunded; pay types: 1
     * online, 2 offline, 3 monthly.
     */
    private void setOrderInfo(OrderDetailObj orderdetail) {
        shangjia_username = orderdetail.getNick_name();
        tv_pay_time.setVisibility(View.GONE);
        tv_ship_time.setVisibility(View.GONE);
        tv_deal_time.setVisibility(View.GONE);
        bt_cancel_order.setVisibility(View.GONE);
        bt_payment.setVisibility(View.GONE);
        bt_delete_order.setVisibility(View.GONE);
        bt_buy_again.setVisibility(View.GONE);
        bt_comment.setVisibility(View.GONE);
        bt_call_seller.setVisibility(View.GONE);
        bt_extend_receipt.setVisibility(View.GONE);
        bt_view_logistics.setVisibility(View.GONE);
        bt_confirm_receipt.setVisibility(View.GONE);
        bt_focus_order.setVisibility(View.GONE);
        bt_look_contract.setVisibility(View.GONE);
        bt_apply_invoice.setVisibility(View.GONE);

        // Stored before anything else so click handlers see this order even though
        // getOrderDetailSuccess also sets it.
        detailObj = orderdetail;
        tv_order_sn.setText("订单号：" + orderdetail.getOrder_sn());
        // Server times are Unix seconds and are multiplied by 1000 for the formatter; "0" means
        // not set and leaves that row untouched. Example: "60" becomes 60000 ms.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (!orderdetail.getAdd_time().equals("0"))
            tv_create_time.setText("下单时间：" + simpleDateFormat.format(Long.parseLong(orderdetail.getAdd_time()) * 1000));

        // Offline orders show the cash-on-delivery note and icon instead of a pay time.
        if ("2".equals(orderdetail.getPay_type())) {//货到付款
            tv_pay_time.setText("付款时间：货到付款");
            huodao_fukuan.setVisibility(View.VISIBLE);
        } else {

            if (!orderdetail.getPay_time().equals("0"))
                tv_pay_time.setText("付款时间：" + simpleDateFormat.format(Long.parseLong(orderdetail.getPay_time()) * 1000));
            huodao_fukuan.setVisibility(View.GONE);
        }
        if (!orderdetail.getShip_time().equals("0"))
            tv_ship_time.setText("发货时间：" + simpleDateFormat.format(Long.parseLong(orderdetail.getShip_time()) * 1000));
        if (!orderdetail.getFinished_time().equals("0"))
            tv_deal_time.setText("成交时间：" + simpleDateFormat.format(Long.parseLong(orderdetail.getFinished_time()) * 1000));

        // payType is assigned inside the condition and reused by the following branches.
        if ("1".equals(payType = orderdetail.getPay_type())) {// 在线支付
            tv_pay_way.setText("线上支付");
        } else if ("2".equals(payType)) {
            tv_pay_way.setText("线下支付");
        } else if ("3".equals(payType)) {
            tv_pay_way.setText("月结");
        } else {
            tv_pay_way.setText("线上支付");
        }

        if (orderdetail.getCarriage().equals("0.00")) {
            tv_send_way.setText("包邮");
        } else {
            tv_send_way.setText(orderdetail.getCarriage());
        }
        tv_invoice_type.setText(orderdetail.getInvoice_type().equals("1") ? "个人" : "单位");
        tv_express_id.setText(orderdetail.getShip_no());
        expresscompany.setText(orderdetail.getShip_company());

        if ("0".equals(orderdetail.getStatus())) {// 待付款
            tv_order_status.setText("待付款");
            // Remaining time is deadline minus the current time in seconds. Example: a deadline
            // 3600 s ahead passes 3600 to getGapTime.
            tv_close_time.setText("剩余付款时间" + CommonUtils.getGapTime(Long.parseLong(orderdetail.getDeadline()) - (System.currentTimeMillis() / 1000)));
            bt_cancel_order.setVisibility(View.VISIBLE);
            bt_call_seller.setVisibility(View.VISIBLE);
            bt_payment.setVisibility(View.VISIBLE);
        } else if ("1".equals(orderdetail.getStatus())) {// 待发货
            tv_order_status.setText("待发货");
            tv_pay_time.setVisibility(View.VISIBLE);
            // Monthly orders get no cancel button while awaiting shipment.
            if (!"3".equals(orderdetail.getPay_type())) {//月结订单不显示取消订单

                bt_cancel_order.setVisibility(View.VISIBLE);
                bt_cancel_order.setText("取消订单");
            } else {
                bt_cancel_order.setVisibility(View.GONE);
            }
            bt_call_seller.setVisibility(View.VISIBLE);
            bt_focus_order.setVisibility(View.VISIBLE);

            // refund_complete "1" means a refund is awaiting the seller, so cancel is hidden; "3"
            // means the seller refused, so cancel returns and the first item's refusal reason is
            // shown in the countdown row.
            if (orderdetail.getRefund_complete().equals("1")) {// 判断是否已提交
                bt_cancel_order.setVisibility(View.GONE);// 该项显示已申请退款状态
                tv_order_status.setText("已申请退款待商家确认");
            } else if (orderdetail.getRefund_complete().equals("3")) {
                List<OrderDetailObj.GoodsBean> goods = orderdetail.getGoods();
                bt_cancel_order.setVisibility(View.VISIBLE);
                tv_order_status.setText("商家拒绝退款");
                tv_close_time.setVisibility(View.VISIBLE);
                if (goods.size() > 0 && goods.get(0) != null) {
                    tv_close_time.setText(goods.get(0).getRefund_disagree_reason());
                }
            }

            // Monthly orders can open their signed contract from every status from awaiting
            // shipment onward.
            if("3".equals(orderdetail.getPay_type())){
                bt_look_contract.setVisibility(View.VISIBLE);
            }

        } else if ("3".equals(orderdetail.getStatus())) {// 已发货
            tv_order_status.setText("卖家已发货");
            tv_pay_time.setVisibility(View.VISIBLE);
            tv_ship_time.setVisibility(View.VISIBLE);
            bt_call_seller.setVisibility(View.VISIBLE);
            bt_extend_receipt.setVisibility(View.VISIBLE);
            bt_confirm_receipt.setVisibility(View.VISIBLE);
            Log.e(".....", "setOrderInfo: ___________________" + orderdetail.getDeadline_receive());
            String deadline_receive = orderdetail.getDeadline_receive();
            // Time left before automatic confirmation: receive deadline minus now, in seconds.
            tv_close_time.setText("剩" + CommonUtils.getGapTime(Long.parseLong(deadline_receive) - System.currentTimeMillis() / 1000) + "自动确认");
            if("3".equals(orderdetail.getPay_type())){
                bt_look_contract.setVisibility(View.VISIBLE);
            }
        } else if ("4".equals(orderdetail.getStatus())) {// 待评价
            tv_pay_time.setVisibility(View.VISIBLE);
            tv_ship_time.setVisibility(View.VISIBLE);
            tv_deal_time.setVisibility(View.VISIBLE);
            tv_order_status.setText("待评价");
            bt_delete_order.setVisibility(View.VISIBLE);
            bt_buy_again.setVisibility(View.VISIBLE);
            bt_comment.setVisibility(View.VISIBLE);
            tv_deal_time.setText("成交时间：" + simpleDateFormat.format(Long.parseLong(orderdetail.getFinished_time()) * 1000));

            // The invoice button appears only for monthly and offline orders, with its label set
            // from invoice_status; online orders never get it here.
            if ("3".equals(orderdetail.getPay_type())) {

                bt_look_contract.setVisibility(View.VISIBLE);

                if ("0".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.GONE);
                } else if ("1".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("申请发票");
                } else if ("2".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("查看发票");
                } else if ("3".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("开票中");
                }

            } else if ("2".equals(orderdetail.getPay_type())) {

                if ("0".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.GONE);
                } else if ("1".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("申请发票");
                } else if ("2".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("查看发票");
                } else if ("3".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("开票中");
                }

            }
        } else if ("5".equals(orderdetail.getStatus())) {
            tv_order_status.setText("交易成功");
            tv_pay_time.setVisibility(View.VISIBLE);
            tv_ship_time.setVisibility(View.VISIBLE);
            tv_deal_time.setVisibility(View.VISIBLE);
            bt_delete_order.setVisibility(View.VISIBLE);
            bt_buy_again.setVisibility(View.VISIBLE);

            if("3".equals(orderdetail.getPay_type())){
                bt_look_contract.setVisibility(View.VISIBLE);

                if ("0".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.GONE);
                } else if ("1".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("申请发票");
                } else if ("2".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("查看发票");
                } else if ("3".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("开票中");
                }
            }

            if("2".equals(orderdetail.getPay_type())){

                if ("0".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.GONE);
                } else if ("1".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("申请发票");
                } else if ("2".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("查看发票");
                } else if ("3".equals(orderdetail.getInvoice_status())) {
                    bt_apply_invoice.setVisibility(View.VISIBLE);
                    bt_apply_invoice.setText("开票中");
                }
            }
        } else if ("6".equals(orderdetail.getStatus())) {// 交易关闭
            tv_order_status.setText("交易关闭");
            tv_close_reason.setVisibility(View.VISIBLE);
            tv_close_reason.setText("取消原因：" + orderdetail.getClose_reason());
            bt_delete_order.setVisibility(View.VISIBLE);
        } else if ("7".equals(orderdetail.getStatus())) {// 您已退款
            tv_order_status.setText("已退款");
            bt_delete_order.setVisibility(View.VISIBLE);
        }

        tv_name.setText("收件人：" + orderdetail.getBuyer_name());
        tv_phone.setText("电话：" + orderdetail.getBuyer_phone());
        tv_advice.setText("留言：" + orderdetail.getMemo());
        tv_address.setText("收货地址：" + orderdetail.getAddress());
        List<OrderDetailObj.GoodsBean> goods = orderdetail.getGoods();
        if (goods.size() > 0 && goods.get(0) != null) {
            after_date.setText(goods.get(0).getAfter_date());
        }

        // The invoice block is hidden first and shown only for a personal or company head;
        // personal hides the address, phone and bank rows, and company hides the bank name or
        // account row when that value is empty.
        mContentFp.setVisibility(View.GONE);
        if (orderdetail.getInvoice_info() != null) {

            OrderDetailObj.Invoiceinfo info = orderdetail.getInvoice_info();
            if ("个人".equals(info.getInvoice_head())) {//个人
                mContentFp.setVisibility(View.VISIBLE);
                mTvFpXinXi.setText("个人 " + info.getContent());
                mTvFpTaitou.setText(info.getUnit());
                mTvXyDaiMa.setText(info.getCredit_code());
                mTvJsYouXiang.setText(info.getEmail());

                mContentDz.setVisibility(View.GONE);
                mContentDh.setVisibility(View.GONE);
                mContentXx.setVisibility(View.GONE);
                mContentZh.setVisibility(View.GONE);
            } else if ("单位".equals(info.getInvoice_head())) {//单位
                mContentFp.setVisibility(View.VISIBLE);
                mTvFpXinXi.setText("单位 " + info.getContent());
                mTvFpTaitou.setText(info.getUnit());
                mTvXyDaiMa.setText(info.getCredit_code());
                mTvJsYouXiang.setText(info.getEmail());
                mTvFpDiZhi.setText(info.getAddress());
                mTvFpDianHua.setText(info.getPhone());
                if (!TextUtils.isEmpty(info.getBank_name())) {
                    mTvYhXinXi.setText(info.getBank_name());
                } else {
                    mTvYhXinXi.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(info.getBank_no())) {
                    mTvYhZhangHao.setText(info.getBank_no());
                } else {
                    mTvYhZhangHao.setVisibility(View.GONE);
                }
            } else {
                mContentFp.setVisibility(View.GONE);//没有发票
            }
        }
        tv_shop_name.setText(orderdetail.getSeller_name());
        tv_goods_amount.setText("￥" + orderdetail.getGoods_amount());
        if ("0.00".equals(orderdetail.getCarriage())) {
            tv_fare.setText("包邮");
        } else {
            tv_fare.setText("￥" + orderdetail.getCarriage());
        }
        List<OrderDetailObj.GoodsBean> goods1 = orderdetail.getGoods();

        // A single-item order whose template id is "1" has its delivery and fare labels
        // overwritten with freight-collect text, after the carriage text set above.
        if (goods1 != null && goods1.size() == 1 && goods1.get(0) != null && "1".equalsIgnoreCase(goods1.get(0).getTemplate_id())) {
            tv_send_way.setText("运费到付");
            tv_fare.setText("运费到付");
        }

        // The discount and reduction rows are always hidden; install, coupon and red-packet rows
        // show a value or a "none" text when the value is "0.00".
        rlDiscount.setVisibility(View.GONE);
        rlReduce.setVisibility(View.GONE);
        if (orderdetail.getInstall_price().equals("0.00")) {
            tv_install_discount.setText("无安装费用");
        } else {
            tv_install_discount.setText(orderdetail.getInstall_price());
        }
        if (orderdetail.getCoupon_amount().equals("0.00")) {
            tv_coupon_discount.setText("无优惠券优惠");
        } else {
            tv_coupon_discount.setText(orderdetail.getCoupon_amount());
        }
        if (orderdetail.getRed_packet().equals("0.00")) {
            tv_red_discount.setText("无红包抵扣");
        } else {
            tv_red_discount.setText(orderdetail.getRed_packet());
        }
        tv_order_amount.setText("￥" + orderdetail.getTotal_pay());
        tv_pay_amount.setText("￥" + orderdetail.getTotal_pay());

        // Refills the list the adapter holds, and fetches the store phone using the first item's
        // goods id.
        this.goods.clear();
        if (orderdetail.getGoods() != null && orderdetail.getGoods().size() > 0 && orderdetail.getGoods().get(0) != null) {
            this.goods.addAll(orderdetail.getGoods());
            getTel(orderdetail.getGoods().get(0).getGoods_id());
        }
        // Offline orders that are not complete pass "8" to the adapter instead of their status.
        if ("2".equals(orderdetail.getPay_type())&&!"5".equals(orderdetail.getStatus())) {
            goodsAdapter.setStatus("8");
        } else {
            goodsAdapter.setStatus(orderdetail.getStatus());
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the reason dialog and routes the cancel by order type: monthly goes to credit cancel
     * by order_id; awaiting shipment with online pay becomes a refund request carrying the total
     * pay; every other case cancels by order_sn. Example: status "1" with pay type "2" cancels by
     * order_sn.
     */
    private void cancleOrderDialog() {
        mSelectorReasonDialog = new SelectorReasonDialog.Builder(this).setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                String reason = mSelectorReasonDialog.getResult();
                if (detailObj.getPay_type().equals("3")) {
                    cancleCreditOrder(detailObj.getOrder_id(), reason);
                } else {
                    if (detailObj.getStatus().equals("1")) {
                        if (detailObj.getPay_type().equals("1")) {
                            orderToTuiKuan(detailObj.getOrder_id(), reason, detailObj.getTotal_pay());
                        } else {
                            cancleOrder(detailObj.getOrder_sn(), reason);
                        }
                    } else {
                        cancleOrder(detailObj.getOrder_sn(), reason);
                    }
                }
            }
        }).create();
        mSelectorReasonDialog.show();
    }

    /**
     * Opens the pay type dialog for the order's pay type. Result 2 starts Alipay and 1 WeChat pay,
     * both by order_sn; monthly pay uses order_id and is accepted at most once per 3000 ms.
     * Example: taps at t and t+2000 send one request, a tap at t+3500 sends another.
     */
    private void payment() {
        mPayDialog = new PayTypeDialog.Builder(this).setPayType(detailObj.getPay_type())
                .setPositiveButtonClickListener(new PayTypeDialog.ResultPayTypeListener() {
                    @Override
                    public void onResult(int result) {
                        if (result == 2) {
                            implActivity.toAliPay(detailObj.getOrder_sn());
                        } else if (result == 1) {
                            implActivity.toWxPay(detailObj.getOrder_sn());
                        } else if (result == PayTypeDialog.MONTH_PAY) {
                            if (System.currentTimeMillis() - touchTime > 3000) {
                                implActivity.toCreditMonth(detailObj.getOrder_id());
                                touchTime = System.currentTimeMillis();
                            }
                        }
                    }
                }).creat();
        mPayDialog.show();
    }

    private PuTongDialog puTongDialog;

    /**
     * Shared confirm dialog: 1 deletes the order, 2 confirms receipt; the action runs only on the
     * confirm button.
     */
    private void orderDialog(int strype) {
        puTongDialog = new PuTongDialog(this);
        puTongDialog.setTv_title("提示");
        if (strype == 1) {
            puTongDialog.setTv_Conten("订单删除之后将不可恢复");
        } else if (strype == 2) {
            puTongDialog.setTv_Conten("确认已经收到货");
        }
        puTongDialog.setOnDialogClickListener(new PuTongDialog.OnDialogClickListener() {
            @Override
            public void onCancleClick() {
                puTongDialog.cancel();
            }

            @Override
            public void onSuerClick() {
                if (strype == 1) {
                    deleteOrder(detailObj.getOrder_id());
                } else if (strype == 2) {
                    confirm_receipt();
                }
                puTongDialog.cancel();
            }
        });
        puTongDialog.showDialog();
    }

    /**
     * Called by OrderGoodsAdapter with the row position and an action type. Types 1 and 2 compute
     * a refund amount as price times quantity plus carriage minus refund carriage minus discount.
     * Example: price 50, quantity 2, carriage 10, refund carriage 0, discount 5 gives "105.00".
     * Type 1 opens the refund form while awaiting shipment and service selection afterwards; type
     * 2 always opens service selection; 5 goes home; 6 tells order lists to refresh.
     */
    @Override
    public void onClickListener(int position, int type, String result, String applyReturnId) {
        switch (type) {
            case 1:
                OrderDetailObj.GoodsBean goodsBean1 = detailObj.getGoods().get(position);
                Double amount1 = Double.parseDouble(goodsBean1.getSpec_price()) * Double.parseDouble(goodsBean1.getQuantity()) + Double.parseDouble(detailObj.getCarriage())
                        - Double.parseDouble(detailObj.getRefund_carriage()) - Double.parseDouble(detailObj.getDiscount());
                if ("1".equals(detailObj.getStatus())) {//待发货
                    Intent intent = new Intent(this, ApplyRefundActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("recId", goodsBean1.getRec_id());
                    intent.putExtra("amount", String.format("%.2f", amount1));
                    intent.putExtra("carriage", detailObj.getCarriage());
                    startActivity(intent);
                } else {//已发货
                    Intent intent = new Intent(this, ServiceSelectionActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("recId", goodsBean1.getRec_id());
                    intent.putExtra("amount", String.format("%.2f", amount1));
                    intent.putExtra("carriage", detailObj.getCarriage());
                    startActivity(intent);
                }

                break;
            case 2:
                OrderDetailObj.GoodsBean goodsBean2 = detailObj.getGoods().get(position);
                Double amount2 = Double.parseDouble(goodsBean2.getSpec_price()) * Double.parseDouble(goodsBean2.getQuantity()) + Double.parseDouble(detailObj.getCarriage())
                        - Double.parseDouble(detailObj.getRefund_carriage()) - Double.parseDouble(detailObj.getDiscount());
                Intent intent2 = new Intent(this, ServiceSelectionActivity.class);
                intent2.putExtra("type", "2");
                intent2.putExtra("recId", goodsBean2.getRec_id());
                intent2.putExtra("amount", String.format("%.2f", amount2));
                intent2.putExtra("carriage", detailObj.getCarriage());
                startActivity(intent2);

                break;
            case 3:
                showToast("敬请期待");
                break;
            case 4:
                showToast("敬请期待");
                break;
            case 5:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Intent mIntent = new Intent(this, HomeActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
                break;

            case 6://通知订单列表刷新
                EventBus.getDefault().post(new OrderChange(true,1));
                break;
        }

    }

    /**
     * Copies the order number without the label prefix that setOrderInfo adds.
     */
    public void onViewClicked() {
        copy(tv_order_sn.getText().toString().replace("订单号：",""));
    }
    /**
     * Puts plain text on the clipboard; any exception yields false, which the caller does not
     * check.
     */
    private boolean copy(String content) {
        // 得到剪贴板管理器
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Created on the main thread with the activity, so its messages run there. What 1 carries an
     * Alipay result string, what 3 polls the signing state, what 2 only shows its object.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();

                    // Status "9000" is success and triggers a list refresh and an order reload;
                    // "8000" shows that the result is still being confirmed; any other status
                    // shows payment failed.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(new OrderChange(true,1));
                        getOrderDetail();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                        } else {
                            showToast("支付失败");
                        }
                    }
                    break;
                case 2:
                    showToast("检查结果为：" + msg.obj);
                    break;
                case 3:
                    // Each poll asks for the order state; getOrderStateSuccess schedules the next
                    // poll until signing ends.
                    implActivity.getOrderState(order_id);
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * PayTask.pay blocks until the payment page returns, so it runs on its own thread and posts
     * the result to mHandler as what 1. setEnv selects the SDK's online environment before paying.
     */
    public void toAliPaySuccess(final String data) {
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(data,true);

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
     * Presenter callback after one cart add: drops the item just sent and sends the next, or opens
     * the cart once none are left. An empty queue here means the chain lost its state, so an error
     * toast is shown instead.
     */
    public void addCartSuccess() {
        if (cartGoods != null && cartGoods.size() > 0) {
            cartGoods.remove(0);
            addGoodsToCart();
        } else {
            ToastUtils.showShort("订单信息出错，请返回重新加载--");
        }

    }

    /**
     * A null order leaves the screen as it was.
     */
    public void getOrderDetailSuccess(OrderDetailObj orderDetailObj) {
        detailObj = orderDetailObj;
        if (detailObj != null) {
            setOrderInfo(detailObj);
        }

    }

    /**
     * Each successful action reloads the order so setOrderInfo recomputes the buttons; the
     * OrderChange events tell order lists which change happened.
     */
    public void toYanChangShouHuoSuccess() {
        showToast("订单已延长收货时间！");
        getOrderDetail();
    }

    public void toTuiKuanSuccess() {
        ToastUtils.showShort("退款申请已提交，等待商家回复");
        getOrderDetail();
    }

    public void toShouHuoSuccess() {
        EventBus.getDefault().post(new OrderChange(true,3));
        getOrderDetail();
    }

    /**
     * A deleted order has nothing to show, so the screen closes after notifying the lists.
     */
    public void toDeleteOrerSuccess() {
        EventBus.getDefault().post(new OrderChange(true,0));
        finish();
    }

    public void toCancleOrderSuccess() {
        EventBus.getDefault().post(new OrderChange(true,2));
        getOrderDetail();
    }

    public void toCuiDanSuccess() {
        ToastUtils.showShort("已向商家催单");
    }

    /**
     * Stores the store's phone; the call buttons dial through getHeader instead.
     */
    public void getStorePhoneMessageSuccess(PhoneMessageBan phoneMessageBan) {
        mobile = phoneMessageBan.getPhone_mob();
    }

    /**
     * Sizes the recommendation pager to screen width plus 2 dp, then sets its adapter only when
     * there is data. Example: width 1080 px at density 3 gives 1086 px. A failure reading the
     * layout params is ignored, leaving the old height.
     */
    public void getGuessYouLikeSuccess(List<GuessULikeBean> data) {
        youLikeObjList.clear();
        youLikeObjList.addAll(data);
        int width = getResources().getDisplayMetrics().widthPixels;
        try {
            ViewGroup.LayoutParams params = vp_guesLike.getLayoutParams();
            int height = CompatUtils.dp2px(PendingPaymentActivity.this, 2);
            height=width+height;
            params.height = height;
            vp_guesLike.setLayoutParams(params);
        }catch (Exception e){

        }

        if (youLikeObjList != null && youLikeObjList.size() > 0) {
            likeViewPageAdapter = new HotAndLikeViewPageAdapter(this, youLikeObjList);
            vp_guesLike.setAdapter(likeViewPageAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages so no signing poll or payment result runs after the activity is
        // gone, then undoes the EventBus register from onCreate and cancels all direct requests.
        implActivity.ondestory();
        mHandler.removeCallbacks(null);
        mHandler.removeCallbacksAndMessages(null);//回调和消息都会被删除
        EventBus.getDefault().unregister(this);
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Signing outcome for onResume: -1 none, 0 cancelled or refused, 1 signed.
     */
    private int startSign = -1;

    /**
     * Registers for AuthEvent delivery to processResult; onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Opens the signing page, starts polling the order state after 5 seconds, and sets startSign
     * to 0 so returning without a result counts as cancelled. If opening fails the exception is
     * printed and neither polling nor startSign changes.
     */
    public void toCreditSuccess(CreateFlowBean bean) {
        String url = bean.getUrl();
        try {
            EsignSdk.getInstance().startH5Activity(this, url);
            mHandler.sendEmptyMessageDelayed(3, 5 * 1000);
            startSign = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toCreditFail(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Handles the signing SDK's result: only key "sign" is used, "success" sets 1 and anything
     * else 0, and closing the page brings this screen back to onResume.
     */
    @Subscribe
    public void processResult(AuthEvent authEvent) {
        String result = authEvent.result;
        EsignResultBean bean = new Gson().fromJson(result, EsignResultBean.class);
        if (TextUtils.equals(bean.getKey(), "sign")) {
            if (TextUtils.equals("success", bean.getRes())) {
                startSign = 1;
                EsignSdk.getInstance().finishH5Activity();
            } else {
                startSign = 0;
                EsignSdk.getInstance().finishH5Activity();
            }
        }
    }

    /**
     * esign_status "2" counts as signed and "3" as refused; both close the signing page. Any other
     * state, or a null response, polls again after one second.
     */
    public void getOrderStateSuccess(OrderState orderState) {
        if (orderState != null && TextUtils.equals("2", orderState.getEsign_status())) {
            EsignSdk.getInstance().finishH5Activity();
            startSign = 1;
        } else if (orderState != null && TextUtils.equals("3", orderState.getEsign_status())) {
            EsignSdk.getInstance().finishH5Activity();
            startSign = 0;
        } else {
            mHandler.sendEmptyMessageDelayed(3, 1000);
        }
    }

    /**
     * Opens the existing contract for viewing without setting startSign or polling, so returning
     * only reloads the order.
     */
    public void toGetFlowSuccess(CreateFlowBean bean) {
        EsignSdk.getInstance().startH5Activity(this, bean.getUrl());
    }
}
