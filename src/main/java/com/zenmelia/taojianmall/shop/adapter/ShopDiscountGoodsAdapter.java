/*
 * Fills each grid cell of a promotion card with one goods entry: its default image, loaded as a
 * rectangle through GlideUtil, its name and its price text. ShopDiscountAdapter creates one of
 * these for each promotion and supplies the data.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.PromIndexBean;

public class ShopDiscountGoodsAdapter extends BaseQuickAdapter<PromIndexBean.GoodsBean, BaseViewHolder> {
    public ShopDiscountGoodsAdapter() {
        super(R.layout.item_goods_common);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromIndexBean.GoodsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtil.showRect(item.getDefault_image(), iv_pic);
        helper.setText(R.id.tv_desc, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
