/*
 * Inflates the specification-class row layout for each string in its list. convert writes nothing,
 * so every row looks the same whatever its string.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

/**
 * Description:    发布商品详情页面：规格名称
 */
public class PostTradeSpecificationClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PostTradeSpecificationClassAdapter() {
        super(R.layout.item_post_trade_specification_class);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String mSpecificationObj) {

    }
}
