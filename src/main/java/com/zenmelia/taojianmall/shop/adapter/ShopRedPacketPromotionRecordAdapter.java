/*
 * Inflates the promotion record layout for each string in the list but binds nothing from it, so
 * every row shows only the layout's own content.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

public class ShopRedPacketPromotionRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopRedPacketPromotionRecordAdapter() {
        super(R.layout.item_shop_red_packe_promotion_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
