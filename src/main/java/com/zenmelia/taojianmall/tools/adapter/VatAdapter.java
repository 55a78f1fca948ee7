/*
 * Lists invoice records, showing company name, credit code and an audit status whose text and
 * colour follow the auth_status code. Taps on the tv_ad view go to the adapter's item-child click
 * listener.
 */
package com.zenmelia.taojianmall.tools.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.Invoice;

public class VatAdapter extends BaseQuickAdapter<Invoice.ListBean, BaseViewHolder> {
    public VatAdapter() {
        super(R.layout.item_vat);
    }

    @Override
    protected void convert(BaseViewHolder helper, Invoice.ListBean item) {
        helper.setText(R.id.tv_name, item.getCompany())
                .setText(R.id.tv_no, item.getCredit_code());
        String status = "";
        // "0" shows as pending in red, "1" as approved in green, and any other code as rejected in
        // red. auth_status must not be null, because equals is called on it.
        if (item.getAuth_status().equals("0")) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_33));
            status = "待审核";
        } else if (item.getAuth_status().equals("1")) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.green));
            status = "审核通过";
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red_33));
            status = "未审核通过";
        }
        helper.setText(R.id.tv_status, status);
        helper.addOnClickListener(R.id.tv_ad);
    }
}
