/*
 * Displays a list of strings passed in at construction, one per row, each shown as the text of the
 * shop item name view.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class ShopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopItemAdapter(List<String> data) {
        super(R.layout.item_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_shop_item_name,item);
    }
}
