/*
 * Inflates the attached-goods row layout for each string in its list. convert sets no views, so
 * the string's value has no effect on the row.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

/**
 * Description:    附属商品展示的适配器
 */
public class PromotionalGiftsDetailsActivityGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PromotionalGiftsDetailsActivityGoodsAdapter() {
        super(R.layout.item_promotional_gifts_details_activity_goods);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String mSpecificationObj) {

    }
}
