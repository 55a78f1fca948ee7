/*
 * Binds a list of OrderIndex records to the rows of an order list. getView inflates a row or
 * reuses one through ViewHolder. It fills in the shop name, goods count, price and payment-type
 * tag, shows a goods preview, and then uses the numeric order status to choose which action panel
 * is visible. Each action button that is wired gets the row's order as its tag and this adapter as
 * its click listener. onClick reads that tag back and passes an InterfaceFinals action code and
 * the order to the host's OnActionListener. Rows are recycled, so every button's listener and tag
 * are cleared before each bind.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.alretia.taojianmall.entity.OrderIndex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides adapting the list, this class is the one click listener shared by all row action
 * buttons, and it dispatches on the clicked view's id.
 */
public class OrderAdapter extends BaseAdapter implements View.OnClickListener {

    private Context mContext;
    /**
     * Kept by reference, so getCount and getItem always read the caller's current list.
     */
    private List<OrderIndex> orderlist;
    /**
     * Stays null until setOnActionListener is called; while it is null, onClick ignores button
     * clicks.
     */
    private OnActionListener mActionListener;

    public OrderAdapter(Context mContext, List<OrderIndex> orderlist) {
        this.mContext = mContext;
        this.orderlist = orderlist;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.mActionListener = onActionListener;
    }
    @Override
    public int getCount() {
        return orderlist.size();
    }

    @Override
    public OrderIndex getItem(int i) {
        return orderlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // The row is inflated with no parent, so the root's layout_* attributes from
            // item_order are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, null);
            vh.orderStatusTextView = (TextView) convertView.findViewById(R.id.orderStatusTextView);

            vh.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            vh.to_dianpu=convertView.findViewById(R.id.to_dianpu);
            vh.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            vh.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            vh.ll_goodsinfo = (LinearLayout) convertView.findViewById(R.id.ll_goodsinfo);

            vh.tv_yunfei = (TextView) convertView.findViewById(R.id.tv_yunfei);
            vh.mgv_commodity_list = (MyGridView) convertView.findViewById(R.id.mgv_commodity_list);

            vh.oneCommodityLayout = convertView.findViewById(R.id.oneCommodityLayout);
            vh.tv_goods_capacity = (TextView) convertView.findViewById(R.id.tv_goods_capacity);
            vh.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            vh.tv_goods_description = (TextView) convertView.findViewById(R.id.tv_goods_description);
            vh.pending_payment_layout = convertView.findViewById(R.id.pending_payment_layout);
            vh.waiting_for_delivery_layout = convertView.findViewById(R.id.waiting_for_delivery_layout);
            vh.receiving_goods_layout = convertView.findViewById(R.id.receiving_goods_layout);
            vh.pending_evaluation_layout = convertView.findViewById(R.id.pending_evaluation_layout);
            vh.transaction_closed_layout = convertView.findViewById(R.id.transaction_closed_layout);

            vh.bt_call_seller = (Button) convertView.findViewById(R.id.bt_call_seller);
            vh.bt_cancel_order = (Button) convertView.findViewById(R.id.bt_cancel_order);
            vh.bt_cancellation_order = (Button) convertView.findViewById(R.id.bt_cancellation_order);
            vh.bt_payment = (Button) convertView.findViewById(R.id.bt_payment);
            vh.bt_call_seller_dfh = (Button) convertView.findViewById(R.id.bt_call_seller_dfh);
            vh.bt_extended_receipt = (Button) convertView.findViewById(R.id.bt_extended_receipt);
            vh.bt_view_logistics = (Button) convertView.findViewById(R.id.bt_view_logistics);
            vh.bt_confirm_receipt = (Button) convertView.findViewById(R.id.bt_confirm_receipt);
            vh.bt_repurchase = (Button) convertView.findViewById(R.id.bt_repurchase);
            vh.bt_evaluate = (Button) convertView.findViewById(R.id.bt_evaluate);
            vh.bt_delete_order = (Button) convertView.findViewById(R.id.bt_delete_order);
            vh.bt_delete_order1 = (Button) convertView.findViewById(R.id.bt_delete_order1);
            vh.tflIcon = (TagFlowLayout) convertView.findViewById(R.id.tfl_icon);

            // Storing the holder on the row lets later binds of a recycled view skip every
            // findViewById lookup.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        //把所有可以点击的控件重置
        vh.bt_call_seller.setOnClickListener(null);
        vh.bt_cancellation_order.setOnClickListener(null);
        vh.bt_payment.setOnClickListener(null);
        vh.bt_call_seller_dfh.setOnClickListener(null);
        vh.bt_extended_receipt.setOnClickListener(null);
        vh.bt_view_logistics.setOnClickListener(null);
        vh.bt_confirm_receipt.setOnClickListener(null);
        vh.bt_repurchase.setOnClickListener(null);
        vh.bt_evaluate.setOnClickListener(null);
        vh.bt_delete_order.setOnClickListener(null);
        vh.bt_delete_order1.setOnClickListener(null);
        vh.bt_cancel_order.setOnClickListener(null);

        // Tags are cleared as well as listeners because onClick returns early on a null tag. A
        // button that the current status branch does not wire therefore does nothing, even if it
        // still carries an order from an earlier row.
        vh.bt_call_seller.setTag(null);
        vh.bt_cancellation_order.setTag(null);
        vh.bt_payment.setTag(null);
        vh.bt_call_seller_dfh.setTag(null);
        vh.bt_extended_receipt.setTag(null);
        vh.bt_view_logistics.setTag(null);
        vh.bt_confirm_receipt.setTag(null);
        vh.bt_repurchase.setTag(null);
        vh.bt_evaluate.setTag(null);
        vh.bt_delete_order.setTag(null);
        vh.bt_delete_order1.setTag(null);
        vh.bt_cancel_order.setTag(null);

        // Final so that the anonymous listeners below capture this row's order, not whatever the
        // recycled view shows later.
        final OrderIndex tempOrder=getItem(i);

        // Holds at most one label: payType "3" adds the monthly-settlement label and "2" adds cash
        // on delivery. Any other payType leaves it empty, and the tag strip is hidden.
        List<String> list=new ArrayList<>();
        if("3".equals(tempOrder.getPayType())){
            list.add(" 月结40天");
        }else if("2".equals(tempOrder.getPayType())){
            list.add(" 货到付款");
        }
        if(list.size()>0){
            vh.tflIcon.setVisibility(View.VISIBLE);
            vh.tflIcon.setMargin(0);
            // A new TagAdapter is built on each bind, so the strip always reflects only this row's
            // labels.
            vh.tflIcon.setAdapter(new com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_goods_list_item,
                            vh.tflIcon, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }else{
            vh.tflIcon.setVisibility(View.GONE);
        }

        vh.tv_store_name.setText(tempOrder.getSellerName());
        // Shows the size of the goods list, converted to text by string concatenation.
        vh.tv_number.setText(tempOrder.getGoods().size()+"");

        try{
            // A numeric total such as "12.5" is formatted as "￥12.50". A value that Double.valueOf
            // cannot parse drops to the catch, which shows the raw string without the currency
            // sign.
            vh.tv_money.setText(String.format("￥%.2f",Double.valueOf(tempOrder.getTotalPay())));
        }catch(NumberFormatException e){
            vh.tv_money.setText(tempOrder.getTotalPay());
            e.printStackTrace();
        }
        // The carriage value is placed unformatted inside the bracketed freight note.
        vh.tv_yunfei.setText("(含运费￥"+tempOrder.getCarriage()+")");
        // A new listener is attached on each bind so that the shop link opens the seller of this
        // row. The seller id is passed under the "storeId" extra.
        vh.to_dianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, MyShopHomeActivity.class);
                intent.putExtra("storeId",tempOrder.getSellerId());
                mContext.startActivity(intent);
            }
        });
        // The status string must be numeric for BigDecimal. intValue drops any fraction, so "4.0"
        // is treated as status 4.
        final BigDecimal orderState=new BigDecimal(tempOrder.getStatus());
        // The cancel button is hidden by default here, and only the status 1 branch turns it back
        // on.
        vh.bt_cancel_order.setVisibility(View.GONE);

        // Two or more goods go into the grid through a GoodsInfoAdapter. Exactly one good uses the
        // single-item layout with name, spec and image. An empty goods list changes neither view.
        if(tempOrder.getGoods().size()>1){
            vh.mgv_commodity_list.setVisibility(View.VISIBLE);
            GoodsInfoAdapter goodsInfoAdapter=new GoodsInfoAdapter(mContext,tempOrder.getGoods());
            vh.mgv_commodity_list.setAdapter(goodsInfoAdapter);
            vh.oneCommodityLayout.setVisibility(View.GONE);
        }else if(tempOrder.getGoods().size()==1){
            vh.oneCommodityLayout.setVisibility(View.VISIBLE);
            vh.mgv_commodity_list.setVisibility(View.GONE);
            OrderIndex.GoodsBean goodsBean=tempOrder.getGoods().get(0);
            vh.tv_goods_description.setText(goodsBean.getGoodsName());
            vh.tv_goods_capacity.setText(goodsBean.getSpecName());
            GlideUtil.showRect(goodsBean.getGoodsImage(), vh.iv_image,2);
        }

        // Status 0 shows only the pending-payment panel and wires contact, cancel and pay.
        if (orderState.intValue() == 0) {
            vh.pending_payment_layout.setVisibility(View.VISIBLE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.GONE);
            vh.transaction_closed_layout.setVisibility(View.GONE);
            // For payType "3" the pay button reads as signing instead of paying, but it still
            // sends TO_PAY when clicked.
            if("3".equals(tempOrder.getPayType())){
                vh.bt_payment.setText("签约");
            }else{
                vh.bt_payment.setText("付款");
            }
            vh.orderStatusTextView.setText("待付款");
            vh.bt_call_seller.setTag(tempOrder);
            vh.bt_call_seller.setOnClickListener(this);

            vh.bt_cancellation_order.setTag(tempOrder);
            vh.bt_cancellation_order.setOnClickListener(this);

            vh.bt_payment.setTag(tempOrder);
            vh.bt_payment.setOnClickListener(this);

        } else if (orderState.intValue() == 6) {
            // Status 6 shows only the closed panel.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.GONE);
            vh.transaction_closed_layout.setVisibility(View.VISIBLE);
            vh.orderStatusTextView.setText("交易关闭");

            // 删除按钮只对 payType 为 1 的订单显示
            if(!("1").equals(tempOrder.getPayType())){
                vh.bt_delete_order.setVisibility(View.GONE);
            }else{
                vh.bt_delete_order.setVisibility(View.VISIBLE);
            }
            // Both delete buttons get the order and the listener whatever their visibility, so
            // bt_delete_order only responds when the payType check above has made it visible.
            vh.bt_delete_order.setTag(tempOrder);
            vh.bt_delete_order.setOnClickListener(this);

            vh.bt_delete_order1.setTag(tempOrder);
            vh.bt_delete_order1.setOnClickListener(this);

        }else if (orderState.intValue() == 1) {
            // Status 1 first hides every panel, and each branch below then shows the
            // waiting-for-delivery panel.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.GONE);
            vh.transaction_closed_layout.setVisibility(View.GONE);

            if ("2".equals(tempOrder.getPayType())) {//线下支付，货到付款
                vh.waiting_for_delivery_layout.setVisibility(View.VISIBLE);
                // For cash on delivery the cancel button is always visible and wired, and the
                // refund states below are not checked.
                vh.bt_cancel_order.setVisibility(View.VISIBLE);
                vh.bt_cancel_order.setTag(tempOrder);
                vh.bt_cancel_order.setOnClickListener(this);

                vh.orderStatusTextView.setText("货到付款");

            } else {
                vh.waiting_for_delivery_layout.setVisibility(View.VISIBLE);
                // Any payType other than "3" shows the cancel button. For "3" it is hidden but
                // still tagged and wired, so it works if the refund check below makes it visible
                // again.
                if(!("3").equals(tempOrder.getPayType())) {
                    vh.bt_cancel_order.setVisibility(View.VISIBLE);
                    vh.bt_cancel_order.setTag(tempOrder);
                    vh.bt_cancel_order.setOnClickListener(this);
                }else{
                    vh.bt_cancel_order.setVisibility(View.GONE);
                    vh.bt_cancel_order.setTag(tempOrder);
                    vh.bt_cancel_order.setOnClickListener(this);
                }
                vh.orderStatusTextView.setText("待发货");

                //退款商家处理
                if(tempOrder.getRefundComplete().equals("1")){
                    // Refund state "1" hides cancel and replaces the status text with a
                    // submitted-refund message. This runs after the payType check, so it overrides
                    // the visibility set above.
                    vh.bt_cancel_order.setVisibility(View.GONE);
                    vh.orderStatusTextView.setText("退款申请已提交，待商家确认");
                }else if(tempOrder.getRefundComplete().equals("3")){
                    // Refund state "3" shows cancel again even for payType "3". For example, an
                    // order with payType "3" and refund "3" ends up with a visible, working cancel
                    // button.
                    vh.waiting_for_delivery_layout.setVisibility(View.VISIBLE);
                    vh.bt_cancel_order.setVisibility(View.VISIBLE);
                    vh.orderStatusTextView.setText("商家拒绝退款");
                }
            }
            // The contact-seller button of this panel is wired in both payType branches of status
            // 1.
            vh.bt_call_seller_dfh.setTag(tempOrder);
            vh.bt_call_seller_dfh.setOnClickListener(this);

        } else if (orderState.intValue() == 3) {
            // Status 3 shows only the receiving panel.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.VISIBLE);
            vh.pending_evaluation_layout.setVisibility(View.GONE);
            vh.transaction_closed_layout.setVisibility(View.GONE);
            vh.orderStatusTextView.setText("待收货");
            // The extended-receipt button is hidden and left without a tag, so its case in onClick
            // is never reached from this bind.
            vh.bt_extended_receipt.setVisibility(View.GONE);

            vh.bt_view_logistics.setTag(tempOrder);
            vh.bt_confirm_receipt.setTag(tempOrder);

            vh.bt_view_logistics.setOnClickListener(this);
            vh.bt_confirm_receipt.setOnClickListener(this);

        } else if (orderState.intValue() == 4) {
            // Status 4 shows the evaluation panel with repurchase, evaluate and both delete
            // buttons wired.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.VISIBLE);
            vh.transaction_closed_layout.setVisibility(View.GONE);
            vh.orderStatusTextView.setText("交易成功");

            vh.bt_repurchase.setTag(tempOrder);
            vh.bt_evaluate.setTag(tempOrder);
            vh.bt_evaluate.setVisibility(View.VISIBLE);
            vh.bt_repurchase.setOnClickListener(this);
            vh.bt_evaluate.setOnClickListener(this);

            vh.bt_delete_order.setTag(tempOrder);
            vh.bt_delete_order.setOnClickListener(this);
            vh.bt_delete_order1.setTag(tempOrder);
            vh.bt_delete_order1.setOnClickListener(this);

        }else if (orderState.intValue() == 5) {
            // Status 5 reuses the evaluation panel with evaluate hidden. Since evaluate is not
            // re-tagged here, its tag stays null from the reset and clicks on it are ignored.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.VISIBLE);
            vh.transaction_closed_layout.setVisibility(View.GONE);
            vh.orderStatusTextView.setText("交易成功");

            vh.bt_repurchase.setTag(tempOrder);

            vh.bt_evaluate.setVisibility(View.GONE);
            vh.bt_repurchase.setOnClickListener(this);

            // bt_delete_order1 is the delete button of the pending_evaluation_layout that status 5
            // shows, so it is wired here as in status 4.
            vh.bt_delete_order.setTag(tempOrder);
            vh.bt_delete_order.setOnClickListener(this);
            vh.bt_delete_order1.setTag(tempOrder);
            vh.bt_delete_order1.setOnClickListener(this);

        } else if(orderState.intValue()==7){
            // Status 7 hides every action panel and wires no buttons, leaving only the refunded
            // status text.
            vh.pending_payment_layout.setVisibility(View.GONE);
            vh.waiting_for_delivery_layout.setVisibility(View.GONE);
            vh.receiving_goods_layout.setVisibility(View.GONE);
            vh.pending_evaluation_layout.setVisibility(View.GONE);
            vh.transaction_closed_layout.setVisibility(View.GONE);
            vh.orderStatusTextView.setText("已退款");
        }

        // Tapping the goods area reports TO_GET_STATUS for this order. Unlike the buttons, this
        // listener calls mActionListener directly, without going through onClick's checks.
        vh.ll_goodsinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.action(InterfaceFinals.TO_GET_STATUS,tempOrder);
            }
        });

        // The grid is covered by a touch listener because it consumes taps on its cells. An
        // ACTION_UP reports the same TO_GET_STATUS action, and returning false leaves the event to
        // the grid's normal handling.
        vh.mgv_commodity_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP){
                    mActionListener.action(InterfaceFinals.TO_GET_STATUS,tempOrder);
                }
                return false;
            }
        });
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag was set in getView to the bound order. A null tag marks a button that the row's
        // current status did not wire.
        OrderIndex order = (OrderIndex) v.getTag();
        if (order == null) {
            return;
        }
        if (mActionListener == null) {
            return;
        }

        // Paired ids map to one action, so the contact, cancel and delete buttons from different
        // panels all send the same code.
        switch (v.getId()) {
            case R.id.bt_call_seller://订单-待付款-联系卖家
            case R.id.bt_call_seller_dfh://订单-待发货-联系卖家
                mActionListener.action(InterfaceFinals.TO_CALL_SELLER, order);
                break;
            case R.id.bt_cancel_order://订单-待发货-取消订单
            case R.id.bt_cancellation_order://订单-待付款-取消订单
                mActionListener.action(InterfaceFinals.TO_CANCLE_ORDER, order);
                break;
            case R.id.bt_delete_order://订单-删除订单
            case R.id.bt_delete_order1://订单-删除订单
                mActionListener.action(InterfaceFinals.TO_DELETE_ORDER, order);
                break;
            case R.id.bt_payment://订单-待付款-付款
                mActionListener.action(InterfaceFinals.TO_PAY, order);
                break;
            case R.id.bt_extended_receipt://订单-待收货-延长收货
                mActionListener.action(InterfaceFinals.TO_EXTENDED_RECEIPT, order);
                break;
            case R.id.bt_view_logistics://订单-待收货-查看物流
                // Logistics is opened here directly, passing the order sn under the "data" extra.
                // It is still reached only when a listener is set, because of the check above.
                Intent myIntent = new Intent(mContext, LogisticsMessageActivity.class);
                myIntent.putExtra("data", order.getOrderSn());
                mContext.startActivity(myIntent);
                break;
            case R.id.bt_confirm_receipt://订单-待收货-确认收货
                mActionListener.action(InterfaceFinals.TO_CONFIRM_RECEIPT, order);
                break;
            case R.id.bt_repurchase://订单-交易成功-重新购买
                mActionListener.action(InterfaceFinals.TO_BUY_AGIN, order);
                break;
            case R.id.bt_evaluate://订单-交易成功-评价
                mActionListener.action(InterfaceFinals.TO_BUYER_EVALUATE, order);
                break;
        }
    }

    /**
     * Implemented by the host to carry out order actions. The int is one of the InterfaceFinals
     * codes, and the object is the order of the row that was clicked.
     */
    public interface OnActionListener {
        public void action(int action, OrderIndex object);
    }

    /**
     * Caches the row's child views so that binding a recycled row does not look them up again.
     */
    public final class ViewHolder {

        public TextView orderStatusTextView;//订单状态文字
        public TextView tv_store_name;
        /**
         * The clickable shop entry, which opens the seller's shop page.
         */
        public View to_dianpu;

        public TextView tv_number;
        public TextView tv_money;

        public LinearLayout ll_goodsinfo;

        public TextView tv_yunfei;//运费
        public MyGridView mgv_commodity_list;//商品订单列表

        /**
         * Single-good preview, used instead of the grid when the order has exactly one good.
         */
        public View oneCommodityLayout;
        public TextView tv_goods_capacity;//商品容量
        public ImageView iv_image;
        public TextView tv_goods_description;//商品描述

        /**
         * Per-status action panels. Each status branch in getView makes at most one of them
         * visible.
         */
        public View pending_payment_layout;
        public View waiting_for_delivery_layout;
        public View receiving_goods_layout;
        public View pending_evaluation_layout;
        public View transaction_closed_layout;//交易关闭



        /**
         * Pending-payment contact button; bt_call_seller_dfh is its counterpart in the
         * waiting-for-delivery panel.
         */
        public Button bt_call_seller;
        /**
         * The cancel button in the waiting-for-delivery panel, which only status 1 can show.
         * bt_cancellation_order is the cancel button in the pending-payment panel.
         */
        public Button bt_cancel_order;
        public Button bt_cancellation_order;
        public Button bt_payment;
        public Button bt_call_seller_dfh;
        public Button bt_extended_receipt;
        public Button bt_view_logistics;
        public Button bt_confirm_receipt;
        public Button bt_repurchase;
        public Button bt_evaluate;
        /**
         * The two delete buttons send the same action. getView wires both in statuses 4, 5 and 6.
         */
        public Button bt_delete_order;
        public Button bt_delete_order1;
        /**
         * Shows the payment-type labels, and is hidden when the order has none.
         */
        public TagFlowLayout tflIcon;

    }
}
