/*
 * Renders a bill detail list grouped by day, where each goods entry also has a selection toggle.
 * Each MonthBillDetailDataBean becomes an item_month_detail2 row with date and week, and its goods
 * are inflated as child rows showing order data and a label taken from status. Tapping the toggle
 * flips the entry's select flag in the data and calls changeOrderSelect. Tapping the row reports
 * the order id through showDetail; both callbacks go to an optional listener.
 */
package com.zenmelia.taojianmall.adapter.credit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MonthBillDetailDataBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;

import java.util.List;

public class MonthBillDetailAdapter2 extends BaseQuickAdapter<MonthBillDetailDataBean, BaseViewHolder> {

    private OnOrderDetailClickListener onOrderDetailClickListener;

    public MonthBillDetailAdapter2(List<MonthBillDetailDataBean> data) {
        super(R.layout.item_month_detail2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthBillDetailDataBean item) {
        helper.setText(R.id.tv_date, item.getDate());
        helper.setText(R.id.tv_week, item.getWeek());
        LinearLayout view = helper.getView(R.id.ll);
        // A recycled row still holds the child views of its previous item, so they are removed
        // before new ones are built.
        view.removeAllViews();
        initLL(view, item.getMonthBillDetailGoodBean());
    }

    private void initLL(LinearLayout view, List<MonthBillDetailGoodBean> monthBillDetailGoodBean) {
        for (int i = 0; i < monthBillDetailGoodBean.size(); i++) {
            final MonthBillDetailGoodBean goodBean = monthBillDetailGoodBean.get(i);
            View newView = LayoutInflater.from(mContext).inflate(R.layout.item_month_detail_item2, view, false);
            view.addView(newView);
            TextView tv_order_number = newView.findViewById(R.id.tv_order_number);
            TextView tv_good_num = newView.findViewById(R.id.tv_good_num);
            TextView tv_good_name = newView.findViewById(R.id.tv_good_name);
            TextView tv_goods_price = newView.findViewById(R.id.tv_goods_price);
            TextView tv_show_detail = newView.findViewById(R.id.tv_show_detail);
            TextView tv_order_status = newView.findViewById(R.id.tv_order_status);
            ImageView iv_select = newView.findViewById(R.id.iv_select);
            LinearLayout ll_item = newView.findViewById(R.id.ll_item);

            View view_ = newView.findViewById(R.id.view);
            // The divider is hidden only under the last entry.
            if (i == monthBillDetailGoodBean.size() - 1) {
                view_.setVisibility(View.GONE);
            } else {
                view_.setVisibility(View.VISIBLE);
            }
            // The label is reset to a placeholder first, so a status outside "0" to "4" shows that
            // placeholder and leaves the toggle's visibility as the layout inflates it.
            tv_order_status.setVisibility(View.VISIBLE);
            tv_order_status.setEnabled(false);
            tv_order_status.setText("订单状态");
            // Only status "1" (pending repayment) shows the toggle. Statuses "0", "2", "3" and "4"
            // make it INVISIBLE, which still keeps its space in the row.
            if ("1".equals(goodBean.getStatus())) {
                iv_select.setVisibility(View.VISIBLE);
                tv_order_status.setText("待还款");
            } else if ("0".equals(goodBean.getStatus())) {
                tv_order_status.setText("不需还款");
                iv_select.setVisibility(View.INVISIBLE);
            } else if ("2".equals(goodBean.getStatus())) {
                tv_order_status.setText("已还款");
                iv_select.setVisibility(View.INVISIBLE);
            } else if ("3".equals(goodBean.getStatus())) {
                tv_order_status.setText("已逾期");
                iv_select.setVisibility(View.INVISIBLE);
            } else if ("4".equals(goodBean.getStatus())) {
                tv_order_status.setText("卖家完成");
                iv_select.setVisibility(View.INVISIBLE);
            }
            // The icon follows the stored flag even while the toggle is hidden, because the child
            // views are rebuilt from the data on each bind.
            if (goodBean.isSelect())
                iv_select.setImageResource(R.drawable.order_select);
            else
                iv_select.setImageResource(R.drawable.order_normal);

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
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the data flag changes here. The icon image is set only during binding,
                    // so it shows the new flag once the row is bound again.
                    goodBean.setSelect(!goodBean.isSelect());
                    if (onOrderDetailClickListener != null) {
                        onOrderDetailClickListener.changeOrderSelect();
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

        void changeOrderSelect();
    }
}
