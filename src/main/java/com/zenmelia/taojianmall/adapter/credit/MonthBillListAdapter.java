/*
 * Shows monthly bill summaries as item_month_bill rows with month, amount, status text and billing
 * period. BaseQuickAdapter routes clicks on the look-detail text to its child click listener.
 */
package com.zenmelia.taojianmall.adapter.credit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MonthBillBean;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.util.List;

public class MonthBillListAdapter extends BaseQuickAdapter<MonthBillBean, BaseViewHolder> {

    public MonthBillListAdapter(List<MonthBillBean> data) {
        super(R.layout.item_month_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthBillBean item) {
        //1待还款2已还款3逾期
        String status = "未还款";
        if ("1".equals(item.getStatus())) {
            status = "未还款";
        } else if ("2".equals(item.getStatus())) {
            status = "已还款";
        } else if ("3".equals(item.getStatus())) {
            status = "已逾期";
        }
        // The month string is read with pattern yyyyMM and rewritten as the year followed by 年,
        // the month followed by 月, and then 货款.
        helper.setText(R.id.tv_billing_date, CommonUtils.getStringDateToString(item.getMonth(), "yyyyMM", "yyyy年MM月") + "货款")
                .setText(R.id.tv_billing_money, item.getMonth_amount())
                .setText(R.id.tv_billing_status, status)
                .setText(R.id.tv_billing_cycle, "货款周期: " + item.getStart_day() + " - " + item.getEnd_day());

        helper.addOnClickListener(R.id.tv_look_detail);
    }
}
