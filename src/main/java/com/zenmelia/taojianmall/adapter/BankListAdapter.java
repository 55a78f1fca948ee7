/*
 * Shows bank cards as name, card type and the last four digits of the number in brackets.
 */
package com.zenmelia.taojianmall.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.BankManagerBean;

public class BankListAdapter extends BaseQuickAdapter<BankManagerBean.BankListBean, BaseViewHolder> {

    public BankListAdapter() {
        super(R.layout.item_bank_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankManagerBean.BankListBean item) {
        holder.setText(R.id.tv_bank_name, item.getBank_name());
        String type = "";
        String bankno = "";
        String substring = "";
        // Type "0" is shown as a debit card and "1" as a credit card; any other value leaves the
        // type text empty.
        if (TextUtils.equals("0", item.getType())) {
            type = "储蓄卡";
        } else if (TextUtils.equals("1", item.getType())) {
            type = "信用卡";
        }
        holder.setText(R.id.tv_bank_type, type);
        bankno = item.getBank_no();
        // For example, "6222021234" becomes "(1234)". Numbers of four characters or fewer are
        // shown whole, and a null number is concatenated as "(null)".
        if (!TextUtils.isEmpty(bankno) && bankno.length() > 4)
            substring = bankno.substring(bankno.length() - 4, bankno.length());
        else
            substring = bankno;
        holder.setText(R.id.tv_bank_number, "(" + substring + ")");
    }
}
