/*
 * Adapter for MemberAfterSaleBean rows using item_after_sale_order; convert sets no views, so each
 * row shows the layout as inflated, with no data from its item.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.MemberAfterSaleBean;

public class AfterSaleDisputeOrderAdapter extends BaseQuickAdapter<MemberAfterSaleBean, BaseViewHolder> {

    public AfterSaleDisputeOrderAdapter() {
        super(R.layout.item_after_sale_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberAfterSaleBean item) {
    }
}
