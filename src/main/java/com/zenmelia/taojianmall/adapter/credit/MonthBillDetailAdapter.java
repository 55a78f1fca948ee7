/*
 * Renders a bill detail list grouped by day. Each MonthBillDetailDataBean becomes an
 * item_month_detail row with date and week, and its goods entries are inflated as child rows into
 * that row's LinearLayout. The type field picks what the status text of each child row shows: 1 an
 * invoice action, 2 the month_status code, 3 the status code. Row clicks report the order id
 * through showDetail, and status-text clicks report the order id and invoice flag through
 * lookBill, both on an optional listener.
 */
package com.zenmelia.taojianmall.adapter.credit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;

import java.util.List;

public class MonthBillDetailAdapter extends BaseQuickAdapter<MonthBillDetailDataBean, BaseViewHolder> {

    private OnOrderDetailClickListener onOrderDetailClickListener;

    // 1: invoice state, 2: month_status, 3: status
    private int type;

    public MonthBillDetailAdapter(List<MonthBillDetailDataBean> data, int type) {
        super(R.layout.item_month_detail, data);
        this.type = type;
    }

    /**
     * Only rows converted afterwards use the new type; visible rows keep their old status text
     * until the adapter is refreshed.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthBillDetailDataBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_week, item.getWeek());
        LinearLayout view = helper.getView(R.id.ll);
        // A recycled row still holds the child views built for its previous item, so they are
        // removed first; without this, entries would pile up row after row.
        view.removeAllViews();
        initLL(view, item.getMonthBillDetailGoodBean());
    }

    /**
     * Builds one fresh child view per goods entry on every bind, with no reuse between binds. An
     * empty list leaves the container empty, and a null list throws at size().
     */
    private void initLL(LinearLayout view, List<MonthBillDetailGoodBean> monthBillDetailGoodBean) {
        for (int i = 0; i < monthBillDetailGoodBean.size(); i++) {
            final MonthBillDetailGoodBean goodBean = monthBillDetailGoodBean.get(i);
            // Inflating against the container with attach set to false gives the child the
            // container's layout params; the view is then added by hand.
            View newView = LayoutInflater.from(mContext).inflate(R.layout.item_month_detail_item, view, false);
            view.addView(newView);
            TextView tv_order_number = newView.findViewById(R.id.tv_order_number);
            TextView tv_good_num = newView.findViewById(R.id.tv_good_num);
            TextView tv_good_name = newView.findViewById(R.id.tv_good_name);
            TextView tv_goods_price = newView.findViewById(R.id.tv_goods_price);
            TextView tv_show_detail = newView.findViewById(R.id.tv_show_detail);
            TextView tv_order_status = newView.findViewById(R.id.tv_order_status);
            LinearLayout ll_item = newView.findViewById(R.id.ll_item);

            View view_ = newView.findViewById(R.id.view);
            // The divider is hidden only under the last entry; with three entries it shows under
            // the first two.
            if (i == monthBillDetailGoodBean.size() - 1) {
                view_.setVisibility(View.GONE);
            } else {
                view_.setVisibility(View.VISIBLE);
            }
            // For a type outside 1 to 3, the status text keeps whatever the layout defines.
            if (type == 1) {
                String is_invoice = goodBean.getIs_invoice();
                // Exact strings decide here. "1" offers viewing the invoice and "0" offers
                // applying for one. Anything else, including null, shows a disabled "application
                // in progress" text.
                if ("1".equals(goodBean.getIs_invoice())) {
                    tv_order_status.setVisibility(View.VISIBLE);
                    tv_order_status.setEnabled(true);
                    tv_order_status.setText("查看发票");
                } else if ("0".equals(goodBean.getIs_invoice())) {
                    tv_order_status.setVisibility(View.VISIBLE);
                    tv_order_status.setEnabled(true);
                    tv_order_status.setText("申请发票");
                } else {
                    tv_order_status.setVisibility(View.VISIBLE);
                    tv_order_status.setEnabled(false);
                    tv_order_status.setText("发票申请中");
                }
            } else if (type == 2) {
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_status.setEnabled(false);
                String month_status = goodBean.getMonth_status();
                if ("1".equals(month_status)) {
                    tv_order_status.setText("待还款");
                } else if ("2".equals(month_status)) {
                    tv_order_status.setText("已还款");
                } else if ("3".equals(month_status)) {
                    tv_order_status.setText("已逾期");
                } else {
                    tv_order_status.setText("不需还款");
                }
            } else if (type == 3) {
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_status.setEnabled(false);
                String month_status = goodBean.getStatus();
                if ("1".equals(month_status)) {
                    tv_order_status.setText("待还款");
                } else if ("2".equals(month_status)) {
                    tv_order_status.setText("已还款");
                } else if ("3".equals(month_status)) {
                    tv_order_status.setText("已逾期");
                } else {
                    tv_order_status.setText("不需还款");
                }
            }
            tv_order_number.setText("订单号: " + goodBean.getOrder_sn());
            tv_good_num.setText("共" + goodBean.getGoods_num() + "件商品");
            tv_good_name.setText(goodBean.getGoods_name());
            tv_goods_price.setText("¥" + goodBean.getAmount() + "元");
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderDetailClickListener != null)
                        onOrderDetailClickListener.showDetail(goodBean.getOrder_id());
                }
            });
            // The is_invoice value is reported whatever the type. A disabled view does not deliver
            // taps, so taps reach lookBill only from the two enabled invoice states of type 1.
            tv_order_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderDetailClickListener != null) {
                        onOrderDetailClickListener.lookBill(goodBean.getOrder_id(), goodBean.getIs_invoice());
                    }
                }
            });
        }

    }

    public void setOnOrderDetailClickListener(OnOrderDetailClickListener onOrderDetailClickListener) {
        this.onOrderDetailClickListener = onOrderDetailClickListener;
    }

    public interface OnOrderDetailClickListener {
        void showDetail(String orderId);

        void lookBill(String orderId, String is_invoice);
    }
}
