/*
 * Binds each goods entry of an order to an item_simple_goods row with its image, name and spec
 * price; MySaleFragmentListAdapter builds one for each order's nested list.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoOrderBean;

import java.util.List;

/**
 * 商品列表
 */
public class SimpleOrderGoodsAdapter extends BaseQuickAdapter<ShuaiHuoOrderBean.ListBean.OrderGoodsBean, BaseViewHolder> {

    public SimpleOrderGoodsAdapter(List<ShuaiHuoOrderBean.ListBean.OrderGoodsBean> orderGoods) {
        super(R.layout.item_simple_goods, orderGoods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuaiHuoOrderBean.ListBean.OrderGoodsBean item) {

        GlideUtil.showImageView(item.getGoodsImage(), (ImageView) helper.getView(R.id.iv_goods_image));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // The spec price string is shown as given, with no currency sign added.
        helper.setText(R.id.tv_price, item.getSpecPrice());
    }
}
