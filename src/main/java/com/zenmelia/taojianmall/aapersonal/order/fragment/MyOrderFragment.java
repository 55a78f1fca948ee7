/*
 * Shows one status-filtered page of the user's orders and handles the buttons on each order row.
 * initView injects the presenter and attaches the adapter, and the presenter's getOrderIndex
 * requests orders for order_status, which comes from the fragment arguments. updataListView then
 * replaces or appends rows in the list that the adapter shares with this fragment. Pulling down
 * reloads page 1 and pulling up asks for the next page. Row buttons arrive in action(), which
 * lazily creates one OrderAction. Depending on the button, it opens a confirm, reason or pay-type
 * dialog whose confirm button calls OrderAction, opens the chat, evaluation or cart screens, or
 * records the status.
 */
package com.zenmelia.taojianmall.aapersonal.order.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.BaseNewFragment;
import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJListActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.OrderAction;
import com.zenmelia.taojianmall.adapter.OrderAdapter;
import com.zenmelia.taojianmall.dagger.fragment.DaggerMyOrderFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.MyOrderFragmentModel;
import com.zenmelia.taojianmall.dialog.PayTypeDialog;
import com.zenmelia.taojianmall.dialog.SelectorReasonDialog;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.ui.actvity.ShoppingCartActivity;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;
import com.alretia.taojianmall.entity.OrderIndex;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both refresh listener for the pull container and row-action listener for the adapter;
 * initView registers it for all three callbacks.
 */
public class MyOrderFragment extends BaseNewFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, OrderAdapter.OnActionListener {
    /**
     * Bundle key whose int value becomes order_status in initData.
     */
    public static final String ORDER_STATUS_KEY = "order_status_key";
    public static final String UPDATA_PAY_DONE_FOR_WX_ACTION = "com.zenmelia.taojianmaill.updata_pay_done_for_wx_action";
    public static final String UPDATA_EVALUATUIN_DONE_ACTION = "com.zenmelia.taojianmaill.updata.evalution.done.action";
    String TAG = MyOrderFragment.class.getSimpleName();
    /**
     * Set from the layout by MyOrderFragment$$ViewBinder and cleared again by its unbind.
     */
    ListView order_listView;
    PullToRefreshView unpublish_pullList;


    /**
     * Set in initView by the Dagger component; every list request and onDestroy go through it, so
     * it must be injected before either runs.
     */
    @Inject
    ImplMyOrderFragment mImplMyOrderFragment;
    private OrderAdapter mOrderAdapter;
    /**
     * Status filter sent with every getOrderIndex call; it stays -1 when the fragment has no
     * arguments.
     */
    private int order_status = -1;
    /**
     * This same list instance is handed to OrderAdapter in initView, so updataListView edits it in
     * place instead of replacing it.
     */
    private List<OrderIndex> mOrderListObjs = new ArrayList<>();
    /**
     * Page last requested: header refresh resets it to 1 and footer refresh advances it by one.
     */
    private int currentPage = 1;
    private int beforePage = 1;
    private PayTypeDialog mPayDialog;

    private AlertDialog dialog;
    /**
     * -2 until an action with code TO_BUY_AGIN or TO_GET_STATUS copies order_status into it.
     */
    private int mStatus = -2;
    /**
     * The buy-again action sets this to the order's id, and addGoodsToCart passes it to addCart as
     * the store_id argument.
     */
    private String store_id = "";

    /**
     * Goods of the last bought-again order; it may become null when that order reports none.
     */
    private List<OrderIndex.GoodsBean> goods = new ArrayList<>();
    /**
     * Created on the first row action and reused; the dialog callbacks rely on it being set before
     * they fire.
     */
    private OrderAction mOrderAction = null;
    private SelectorReasonDialog mSelectorReasonDialog = null;


    @Override
    protected void initView() {
        // Injection comes first so that mImplMyOrderFragment exists before any refresh callback
        // registered below can use it.
        DaggerMyOrderFragmentComponent.builder().
                myOrderFragmentModel(new MyOrderFragmentModel(this)).build().inject(this);
        mOrderAdapter = new OrderAdapter(getContext(), mOrderListObjs);
        order_listView.setAdapter(mOrderAdapter);
        unpublish_pullList.setOnHeaderRefreshListener(this);
        unpublish_pullList.setOnFooterRefreshListener(this);
        mOrderAdapter.setOnActionListener(this);
    }


    @Override
    protected void initData() {
        // Without arguments order_status keeps -1; with arguments but no such key, Bundle.getInt
        // yields 0.
        if (getArguments() != null) {
            order_status = getArguments().getInt(ORDER_STATUS_KEY);
        }
    }


    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        // Requests page 1 each time the fragment becomes visible, with the same status filter as
        // the refreshes.
        mImplMyOrderFragment.getOrderIndex(order_status, 1, true, false);
    }


    @Override
    public int setLayoutId() {
        return R.layout.fg_order;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mImplMyOrderFragment.ondestory();
    }


    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down always reloads page 1; beforePage keeps the page that was current before the
        // reset.
        beforePage = currentPage;
        currentPage = 1;
        mImplMyOrderFragment.getOrderIndex(order_status, 1, false, false);
    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Example: with currentPage 2, beforePage becomes 2 and page 3 is requested.
        beforePage = currentPage;
        currentPage = beforePage + 1;
        mImplMyOrderFragment.getOrderIndex(order_status, currentPage, false, false);
    }


    @Override
    public void action(int actionType, final OrderIndex order) {
        // Rows without an order are ignored; the order is captured by the dialog callbacks below,
        // hence final.
        if (order == null) return;
        if (mOrderAction == null)
            mOrderAction = new OrderAction(getContext());

        switch (actionType) {
            // Delete and confirm-receipt share orderDialog; type 1 or 2 selects both the prompt
            // text and the OrderAction call.
            case InterfaceFinals.TO_DELETE_ORDER:

                orderDialog(order, 1);


                break;
            case InterfaceFinals.TO_CANCLE_ORDER:

                //取消订单
                mSelectorReasonDialog = new SelectorReasonDialog.Builder(getContext())
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String reason = mSelectorReasonDialog.getResult();
                                mOrderAction.cancleOrder(getContext(), order, reason);
                            }
                        })
                        .create();
                mSelectorReasonDialog.show();
                break;
            case InterfaceFinals.TO_CALL_SELLER:

                //联系商家
                if (!TextUtils.isEmpty(order.getSellerName())) {
                    ChatActivity.start(getActivity(), order.getSellerName());
                } else {
                    ToastUtils.showShort("没有卖家信息！");
                }
                break;
            case InterfaceFinals.TO_CONFIRM_RECEIPT:
                orderDialog(order, 2);
                break;
            case InterfaceFinals.TO_PAY:
                //支付订单
                mPayDialog = new PayTypeDialog.Builder(getContext())
                        .setPositiveButtonClickListener(new PayTypeDialog.ResultPayTypeListener() {
                            @Override
                            public void onResult(int payType) {
                                mOrderAction.payOrder(getContext(), order, payType);
                            }
                        }).creat();
                mPayDialog.show();
                break;
            //再次购买
            case InterfaceFinals.TO_BUY_AGIN:
                mStatus = order_status;
                store_id = order.getOrderId();
                goods = order.getGoods();
                if (goods != null && goods.size() > 0) {
                    addGoodsToCart();
                } else if (goods != null) {
                    startActivity(new Intent(getContext(), ShoppingCartActivity.class));
                } else {
                    ToastUtils.showShort("订单信息出错，请返回重新加载--");
                }

                break;
            case InterfaceFinals.TO_GET_STATUS:
                // Only records the current filter in mStatus; nothing else happens for this
                // action.
                mStatus = order_status;
                break;
            //再次评价
            case InterfaceFinals.TO_BUYER_EVALUATE:
                Intent intentPJ = new Intent(getContext(), ProductPJListActivity.class);
                // ProductPJListActivity receives the order id under the extra key order_id.
                intentPJ.putExtra("order_id", order.getOrderId());
                startActivity(intentPJ);
                break;
            case InterfaceFinals.TO_EXTENDED_RECEIPT:
                mOrderAction.extended_receipt(getContext(), order);
                break;
            default:
                break;
        }

    }


    /**
     * With isAdd false all rows are replaced, as for a page-1 reload; with true they are appended,
     * as for the next page. res must not be null, since addAll throws NullPointerException on
     * null.
     */
    public void updataListView(List<OrderIndex> res, boolean isAdd) {
        if (!isAdd) {
            mOrderListObjs.clear();
        }
        mOrderListObjs.addAll(res);
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first goods item goes to the cart, with quantity "1" and that item's spec id and
     * price. The empty branch opens the cart screen instead.
     */
    private void addGoodsToCart() {
        if (goods.size() > 0) {
            OrderIndex.GoodsBean bean = goods.get(0);
            if (!TextUtils.isEmpty(bean.getSpecDiscount()) && !"0.00".equals(bean.getSpecDiscount())) {
                addCart(bean.getGoodsId(), store_id, bean.getSpecId(), bean.getSpecPrice(), "1");
            } else {
                addCart(bean.getGoodsId(), store_id, bean.getSpecId(), bean.getSpecPrice(), "1");
            }
        } else {
            startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
        }
    }

    /**
     * Checks connectivity through NetUtil and shows a network-error toast when offline.
     */
    protected void addCart(String goods_id, String store_id, String spec_id, String goods_price, String goods_num) {
        if (!NetUtil.isNetConnected(getActivity())) {
            ToastUtils.showShort("网络异常，请检查网络设置");
        }
    }

    /**
     * 删除订单或确认收货的对话框
     */
    private void orderDialog(final OrderIndex order, final int type) {
        // show() comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would otherwise replace the custom layout.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 设置布局
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View root = window.getDecorView();

        TextView tv_cancel = (TextView) root.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) root.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) root.findViewById(R.id.tv_txt);

        // Any type other than 1 or 2 keeps the layout's default text, and its confirm button only
        // dismisses.
        if (type == 1) {
            tv_txt.setText("确定删除订单？\n删除之后将不可恢复");
        } else if (type == 2) {
            tv_txt.setText("是否已经收到货？");
        }

        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the soft keyboard.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses through the shared dialog field, which holds whichever dialog either
                // orderDialog method built last.
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The OrderAction call runs before dismiss; action() has already set mOrderAction
                // before this dialog can be opened.
                switch (type) {
                    case 1:
                        mOrderAction.deleteOrder(getContext(), order);
                        break;
                    case 2:
                        mOrderAction.confirm_receipt(getContext(), order);
                        break;
                    default:
                        break;
                }

                dialog.dismiss();
            }
        });

    }

    /**
     * Uses the same custom layout as the order dialog, but its confirm button places a phone call
     * to the given number.
     */
    private void orderDialog(final String mobile) {
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 设置布局
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_agree_refunds);
        View root = window.getDecorView();

        TextView tv_cancel = (TextView) root.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) root.findViewById(R.id.tv_sure);
        TextView tv_txt = (TextView) root.findViewById(R.id.tv_txt);

        tv_txt.setText("拨打卖家电话？\n" + mobile);

        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("tel:" + mobile);

                Intent intent = new Intent();

                // ACTION_CALL dials without the dialer's confirmation step, so the platform
                // requires the CALL_PHONE permission.
                intent.setAction(Intent.ACTION_CALL);

                intent.setData(uri);

                startActivity(intent);
                dialog.dismiss();
            }
        });

    }

}
