/*
 * Shows a list of strings in the item_goods_service_reference_price layout; convert leaves every
 * row as inflated, so the strings only set how many rows appear.
 */
package com.zenmelia.taojianmall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class GoodsServiceReferencePriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsServiceReferencePriceAdapter(List<String> data) {
        super(R.layout.item_goods_service_reference_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
