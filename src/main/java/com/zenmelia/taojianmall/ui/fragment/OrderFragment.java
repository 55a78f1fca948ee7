/*
 * Shows one status-filtered, paged list of orders and turns each row action from the adapter into
 * presenter calls, dialogs or screen launches. The injected implFragment does the network work and
 * calls back into the public methods here, such as upDataRecyclerView, the *Success methods,
 * finishRefresh and finishLoadMore. Every list request sends the shared page and order_status.
 * Pull-to-refresh resets page to 1 and re-enables load-more, and each successful cancel, refund,
 * delete, receipt or payment does the same reload and also calls reflashData(1) on the host
 * MyOrderActivity. findView must run first, because it injects implFragment and casts the host
 * activity.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.zenlenix.utilcode.util.ToastUtils;
import com.esign.esignsdk.EsignSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.CreateContractActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplOrderFragment;
import com.zenmelia.taojianmall.adapter.OrderAdapter;
import com.zenmelia.taojianmall.bean.CreateContractBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.dagger.fragment.DaggerOrderFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.OrderFragmentModel;
import com.zenmelia.taojianmall.dialog.PayTypeDialog;
import com.zenmelia.taojianmall.dialog.SelectorReasonDialog;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.ui.actvity.ShoppingCartActivity;
import com.zenmelia.taojianmall.ui.alipay.PayResult;
import com.zenmelia.taojianmall.widget.popwindow.PuTongDialog;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.alretia.taojianmall.entity.OrderIndex;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFragment extends BaseFragment implements OrderAdapter.OnActionListener, BtnOnClickListenter, NeedReflash {


    /**
     * Sentinel meaning no status filter; order_status keeps it unless the arguments bundle is
     * non-null.
     */
    public final static int ALL_ORDER = -1;
    public static final String UPDATA_PAY_DONE_FOR_WX_ACTION = "com.zenmelia.taojianmaill.updata_pay_done_for_wx_action";
    public static final String UPDATA_EVALUATUIN_DONE_ACTION = "com.zenmelia.taojianmaill.updata.evalution.done.action";
    public static final String ORDER_STATUS_KEY = "order_status_key";


    /**
     * Filled by the Dagger component built in findView; it is package-private so the generated
     * injector in this package can assign it.
     */
    @Inject
    ImplOrderFragment implFragment;
    private ListView order_listView;
    private SmartRefreshLayout mReflash;
    private List<OrderIndex> mOrderListObjs = new ArrayList<OrderIndex>();
    private OrderAdapter mOrderAdapter;
    private Context mContext;
    private MyOrderActivity myOrderActivity;
    private PuTongDialog puTongDialog;
    /**
     * Queue of goods still to add to the cart during buy-again; addCartSuccess drops the head and
     * addGoodsToCart sends the next one.
     */
    private List<OrderIndex.GoodsBean> mgoods;
    private int order_status = ALL_ORDER;
    /**
     * Server page, starting at 1; load-more increments it and every reload path sets it back to 1.
     */
    private int page = 1;
    private BtnOnClickListenter clickListenter = this;
    /**
     * Time in ms of the last accepted monthly-pay request; it starts at 0, so the first tap always
     * passes the 3000 ms gate in TO_PAY.
     */
    private long touchTime;

    //支付宝支付 what = 1设置支付结果  what = 2检查支付结果
    Handler mHandler = new Handler() {
        // Built with the no-argument Handler constructor, so messages run on the looper of the
        // thread that created the fragment; toAliPaySuccess(String) uses this to bring the SDK
        // result back from its worker thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // The no-argument overload, which reloads page 1 and notifies the host; it
                        // is not the one that starts a payment.
                        toAliPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {// 判断resultStatus 为非"9000"则代表可能支付失败
                        // "支付结果确认中" 。则需要商户继续查询支付结果。
                        showToast("支付结果确认中");
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        showToast("支付失败");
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

    public OrderFragment() {
        super(R.layout.fg_order, 0);
    }

    @Override
    public void getDataWhenVisible() {
        // Requests the current page, not page 1, so after load-more a fragment that becomes
        // visible again re-requests the last page fetched.
        implFragment.getOrderList(order_status, page);
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void findView() {
        // The module is built from this fragment; injection must come before every implFragment
        // call, including the one in getDataWhenVisible.
        DaggerOrderFragmentComponent.builder().orderFragmentModel(new OrderFragmentModel(this)).build().inject(this);
        mContext = getContext();
        // Throws ClassCastException if the fragment is hosted by any other activity; later code
        // uses it for reflashData and the dimmed background.
        myOrderActivity = (MyOrderActivity) getActivity();
        mReflash = (SmartRefreshLayout) findViewById(R.id.re_feflash);
        mReflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over at page 1 and turns load-more back on, because loadMoreCoplete may
                // have switched it off.
                page = 1;
                mReflash.setEnableLoadMore(true);
                implFragment.getOrderList(order_status, page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                implFragment.getOrderList(order_status, page);
            }
        });

        order_listView = (ListView) findViewById(R.id.order_listView);
        // Replaced before the adapter is created, so the adapter holds this instance;
        // upDataRecyclerView must fill it with clear and addAll rather than reassign it.
        mOrderListObjs = new ArrayList<>();

        mOrderAdapter = new OrderAdapter(mContext, mOrderListObjs);
        order_listView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnActionListener(this);

        Bundle bundle = getArguments();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without ORDER_STATUS_KEY
            // gives status 0, not ALL_ORDER; only a null bundle keeps ALL_ORDER.
            order_status = bundle.getInt(ORDER_STATUS_KEY);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void action(int request, final OrderIndex mOrderObj) {
        // A null order is ignored, and request values not matched below do nothing.
        if (mOrderObj == null) return;
        switch (request) {
            case InterfaceFinals.TO_CALL_SELLER: // 联系卖家
                if (TextUtils.isEmpty(mOrderObj.getUserName())) {
                    showToast("没有卖家信息！");
                    return;
                }
                // The seller number comes from getUserName and goes to getHeader only after
                // CALL_PHONE is granted; a denial ends without a message.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            String phone = mOrderObj.getUserName();
                            implFragment.getHeader(phone);
                        }
                    }
                });
                break;
            case InterfaceFinals.TO_CANCLE_ORDER: // 取消订单 / 退款
                // Kept in a field so that the button callback can read the chosen reason through
                // getResult.
                mSelectorReasonDialog = new SelectorReasonDialog.Builder(mContext).setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        String result = mSelectorReasonDialog.getResult();
                        // Branches are checked in order: pay type "3" cancels by order id through
                        // the credit path; status "1" with pay type "1" requests a refund for the
                        // order's total; every other case cancels by order sn. getPayType and
                        // getStatus must be non-null here.
                        if (mOrderObj.getPayType().equals("3")) { //月结取消
                            implFragment.toCreditCancleOrder(mOrderObj.getOrderId(), result);
                            return;
                        }
                        if (mOrderObj.getStatus().equals("1")) {
                            if (mOrderObj.getPayType().equals("1")) {
                                implFragment.toTuiKuan(mOrderObj.getOrderId(), result, mOrderObj.getTotalPay());
                            } else {
                                implFragment.toCancleOrder(mOrderObj.getOrderSn(), result);
                            }
                        } else {
                            implFragment.toCancleOrder(mOrderObj.getOrderSn(), result);
                        }
                    }
                }).create();
                mSelectorReasonDialog.show();
                break;
            case InterfaceFinals.TO_DELETE_ORDER: // 删除订单
                orderDialog(mOrderObj, 1);
                break;
            case InterfaceFinals.TO_PAY: // 支付
                String payType = mOrderObj.getPayType();
                mPayDialog = new PayTypeDialog.Builder(mContext).setPayType(payType).setPositiveButtonClickListener(new PayTypeDialog.ResultPayTypeListener() {
                    @Override
                    public void onResult(int payType) {
                        myOrderActivity.setBg_viewVisible();//底层变暗
                        if (payType == PayTypeDialog.WX_PAY) {
                            implFragment.toWxPay(mOrderObj.getOrderSn());
                        } else if (payType == PayTypeDialog.ALI_PAY) {
                            implFragment.toAliPay(mOrderObj.getOrderSn());
                        } else if (payType == PayTypeDialog.MONTH_PAY) {
                            // Gate example: with touchTime at 10000 ms, a tap at 12500 ms
                            // (difference 2500) is ignored, while one at 13500 ms (3500) is sent
                            // and becomes the new touchTime.
                            if ((System.currentTimeMillis() - touchTime) > 3000) {
                                implFragment.toCreditMonth(mOrderObj.getOrderId());
                                touchTime = System.currentTimeMillis();
                            }
                        }
                    }
                }).creat();
                mPayDialog.show();
                break;
            case InterfaceFinals.TO_BUYER_EVALUATE: // 评价
                // Each item is copied into an OrderDetailObj.GoodsBean, and the list goes to
                // ProductPJActivity as the Serializable extra "goods"; null or empty goods open
                // nothing.
                List<OrderIndex.GoodsBean> goods = mOrderObj.getGoods();
                if (goods != null && goods.size() > 0) {
                    List<OrderDetailObj.GoodsBean> list = new ArrayList<>();
                    for (int i = 0; i < goods.size(); i++) {
                        OrderIndex.GoodsBean xunhuan = goods.get(i);
                        OrderDetailObj.GoodsBean goodsBean = new OrderDetailObj.GoodsBean();
                        goodsBean.setGoods_name(xunhuan.getGoodsName());
                        goodsBean.setGoods_image(xunhuan.getGoodsImage());
                        goodsBean.setSpec_name(xunhuan.getSpecName());
                        goodsBean.setSpec_price(xunhuan.getSpecPrice());
                        goodsBean.setQuantity(xunhuan.getQuantity());
                        goodsBean.setRec_id(xunhuan.getRecId());
                        list.add(goodsBean);
                    }
                    Intent intent = new Intent(mContext, ProductPJActivity.class);
                    intent.putExtra("goods", (Serializable) list);
                    startActivity(intent);
                }
                break;
            case InterfaceFinals.TO_EXTENDED_RECEIPT: // 收货
                // Unlike TO_CONFIRM_RECEIPT, this calls toShouHuo directly without a confirmation
                // dialog.
                implFragment.toShouHuo(mOrderObj.getOrderId());
                break;
            case InterfaceFinals.TO_GET_STATUS: // 订单详情
                Intent intent = new Intent(mContext, PendingPaymentActivity.class);
                intent.putExtra("oid", mOrderObj.getOrderId());
                // Started from mContext, not the fragment; the extra "oid" carries the order id.
                mContext.startActivity(intent);
                break;
            case InterfaceFinals.TO_BUY_AGIN: // 再次购买
                // Copied because addCartSuccess removes items from mgoods, and the order's own
                // goods list must stay intact.
                mgoods = new ArrayList<>(mOrderObj.getGoods());
                addGoodsToCart();
                break;
            case InterfaceFinals.TO_CONFIRM_RECEIPT: // 确认收货
                orderDialog(mOrderObj, 2);
                break;
        }

    }


    /**
     * Sends only the head of mgoods, with quantity "1", and addCartSuccess then removes it and
     * calls back here. Goods A and B therefore go A, then B, then the empty queue opens
     * ShoppingCartActivity. The price is the discount unless that is empty or "0.00": a discount
     * of "8.50" wins over a spec price of "10.00", while a discount of "0.00" falls back to
     * "10.00".
     */
    private void addGoodsToCart() {
        if (mgoods != null && mgoods.size() > 0) {
            OrderIndex.GoodsBean bean = mgoods.get(0);
            if (TextUtils.isEmpty(bean.getSpecDiscount()) || "0.00".equals(bean.getSpecDiscount()))
                implFragment.addCart(bean.getGoodsId(), "1", bean.getSpecPrice(), bean.getSpecName(), "");
            else
                implFragment.addCart(bean.getGoodsId(), "1", bean.getSpecDiscount(), bean.getSpecName(), "");
        } else {
            startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
        }


    }


    /**
     * Type 1 confirms deletion and type 2 confirms receipt; any other type shows a dialog with
     * only a title, and its confirm button just closes it.
     */
    private void orderDialog(final OrderIndex mOrderObj, final int type) {
        puTongDialog = new PuTongDialog(getContext());
        puTongDialog.setTv_title("提示");
        if (type == 1) {
            puTongDialog.setTv_Conten("订单删除之后将不可恢复");
        } else if (type == 2) {
            puTongDialog.setTv_Conten("确认已经收到货");
        }
        puTongDialog.setOnDialogClickListener(new PuTongDialog.OnDialogClickListener() {
            @Override
            public void onCancleClick() {
                puTongDialog.cancel();

            }

            @Override
            public void onSuerClick() {
                if (type == 1) {
                    implFragment.toDeleteOrer(mOrderObj.getOrderId());
                } else if (type == 2) {
                    implFragment.toShouHuo(mOrderObj.getOrderId());
                }
                puTongDialog.cancel();
            }
        });
        puTongDialog.showDialog();
    }


    /**
     * Only payType is read: 0 reloads page 1, 6 runs the WeChat-pay success reload, and other
     * values do nothing.
     */
    @Override
    public void onClickListener(int modifyType, int payType, String payText, String orderId) {
        switch (payType) {
            case 0:
                page = 1;
                mReflash.setEnableLoadMore(true);
                implFragment.getOrderList(order_status, 1);
                break;
            case 6:
                toWxPaySuccess();
                break;
        }
    }


    private SelectorReasonDialog mSelectorReasonDialog = null;
    private PayTypeDialog mPayDialog = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands teardown to the presenter after BaseFragment's own onDestroy.
        implFragment.ondestory();
    }

    /**
     * 刷新数据
     */
    public void upDataRecyclerView(List<OrderIndex> obj) {
        // Replaces rather than appends, so after this call the list holds exactly obj, whatever
        // page was requested.
        mOrderListObjs.clear();
        mOrderListObjs.addAll(obj);
        mOrderAdapter.notifyDataSetChanged();
        myOrderActivity.reflashData(1);
    }

    public void loadMoreCoplete() {
        // Stays off until the next pull-refresh or page-1 reload turns it back on.
        mReflash.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mReflash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mReflash.finishLoadMore();
    }

    /**
     * Reloads page 1 with load-more re-enabled and notifies the host; toTuiKuanSuccess,
     * toDeleteOrerSuccess, toShouHuoSuccess, toWxPaySuccess and toAliPaySuccess() repeat these
     * steps and differ only in the toast, which the last three leave out.
     */
    public void toCancleOrderSuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
        ToastUtils.showShort("订单取消成功");
    }

    public void toTuiKuanSuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
        ToastUtils.showShort("退款申请已提交，等待商家回复");
    }

    public void toDeleteOrerSuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
        ToastUtils.showShort("已成功删除订单");

    }

    public void toShouHuoSuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
    }

    public void toYanChangShouHuoSuccess() {

    }

    private void toWxPaySuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
    }

    /**
     * Runs the Alipay PayTask on a new thread so the main thread is not blocked, then posts the
     * raw result string as what=1 to mHandler, which parses it on the handler's thread.
     */
    public void toAliPaySuccess(final String orderString) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(myOrderActivity);
                String result = alipay.pay(orderString, true);

                //将结果返回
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
     * Clears the dimmed background that the pay dialog's callback switches on.
     */
    public void setBg_viewGone() {
        myOrderActivity.setBg_viewGone();
    }

    public void toAliPaySuccess() {
        myOrderActivity.reflashData(1);
        page = 1;
        mReflash.setEnableLoadMore(true);
        implFragment.getOrderList(order_status, 1);
    }

    /**
     * Called after each cart add: it drops the item just added and sends the next, and once the
     * queue is empty ShoppingCartActivity opens. A queue that is null or already empty only shows
     * an error toast.
     */
    public void addCartSuccess() {
        if (mgoods != null && mgoods.size() > 0) {
            mgoods.remove(0);
            addGoodsToCart();
        } else
            ToastUtils.showShort("订单信息出错，请返回重新加载--");
    }

    /**
     * Opens the e-sign H5 page for the returned url, then records oid on the host through
     * setStartSign(0, oid). Any exception, including a failed activity cast, is printed, and the
     * remaining steps are skipped.
     */
    public void toCreditSuccess(CreateFlowBean obj, String oid) {
        String url = obj.getUrl();
        try {
            EsignSdk.getInstance().startH5Activity(getActivity(), url);
            ((MyOrderActivity) getActivity()).setStartSign(0, oid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toCreditFail(String s) {
    }

    /**
     * Passes the contract download url, the file name and the order id to CreateContractActivity
     * as the extras "url", "name" and "orderId".
     */
    public void toCreateContranctSuccess(CreateContractBean obj, String oid) {
        Intent intent = new Intent(getContext(), CreateContractActivity.class);
        intent.putExtra("url", obj.getDownloadUrl());
        intent.putExtra("name", obj.getFileName());
        intent.putExtra("orderId", oid);
        startActivity(intent);
    }

    /**
     * If another unsigned order exists, the user chooses in a dialog; otherwise monthly credit for
     * otherId starts after a 300 ms delay posted on mHandler.
     */
    public void hasOtherOrderSuccess(Boolean has, final String otherId) {
        if (has) {
            showChooseFlowDialog(otherId);
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    implFragment.toCreditMonth(otherId);
                }
            }, 300);
        }
    }

    /**
     * Continuing calls toCreditMonth for otherId; giving up only closes the dialog.
     */
    private void showChooseFlowDialog(final String otherId) {
        showAlertDialog("有未签署订单",
                "是否删除未签署订单,并继续签署当前订单",
                "继续签署", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        implFragment.toCreditMonth(otherId);
                    }
                }, "放弃签署", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
    }

    /**
     * Builds the dialog and returns it already showing; getContext must be non-null, so the
     * fragment has to be attached.
     */
    protected AlertDialog showAlertDialog(String title, String message, String positiveText,
                                          DialogInterface.OnClickListener handler,
                                          String negativeText,
                                          DialogInterface.OnClickListener negativehandler) {
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, handler)
                .setNegativeButton(negativeText, negativehandler)
                .show();
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission, which TO_CALL_SELLER
     * requests.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
