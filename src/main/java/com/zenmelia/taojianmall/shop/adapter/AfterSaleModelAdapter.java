/*
 * Shows each after-sale template with its name, its content and its warranty length in months. It
 * also registers the update and delete buttons, so the host receives those taps through the
 * adapter's child click listener.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;

public class AfterSaleModelAdapter extends BaseQuickAdapter<AfterIndexBean.ListBean, BaseViewHolder> {

    public AfterSaleModelAdapter() {
        super(R.layout.item_after_sale_model);

    }

    @Override
    protected void convert(BaseViewHolder helper, AfterIndexBean.ListBean item) {
        helper.setText(R.id.name, item.getName())
        .setText(R.id.tv_content, item.getContent())
        .setText(R.id.tv_after_sale_time, item.getAfter_date() + "个月")
        .addOnClickListener(R.id.rbtn_update)
        .addOnClickListener(R.id.rbtn_delete);
    }
}
