/*
 * Fills each item of the store home goods list with the goods' default image, loaded as a
 * rectangle through GlideUtil, plus its name and price text. It sets no click handling of its own,
 * so any tap handling must be wired by the code that attaches it.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;

public class ShopHomeGoodsListAdapter extends BaseQuickAdapter<StoreIndexBean.StoreGoodsBean, BaseViewHolder> {
    public ShopHomeGoodsListAdapter() {
        super(R.layout.item_shop_home_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIndexBean.StoreGoodsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtil.showRect(item.getDefault_image(), iv_pic);
        helper.setText(R.id.tv_desc, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
