/*
 * Binds order summaries into a multi-type RecyclerView list, where each item's type picks one of
 * the layouts registered in the constructor. convert fills in the store name, the number of goods,
 * the amount due (total pay minus discount), the carriage, and either a single-goods block or a
 * grid of goods. It then sets a status label for types 0 and 1 only.
 */
package com.zenmelia.taojianmall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.entity.OrderIndex;

import java.math.BigDecimal;
import java.util.List;

public class MyOrderAdapter extends BaseMultiItemQuickAdapter<OrderIndex, BaseViewHolder> {
    public MyOrderAdapter(List<OrderIndex> data) {
        super(data);
        //绑定 layout 与 type
        addItemType(0, R.layout.item_daifukuan);
        addItemType(1, R.layout.item_daifahuo);
        addItemType(2, R.layout.item_daishouhuo);
        addItemType(3, R.layout.item_pingjia);
        addItemType(4, R.layout.item_shanchudingdan);
        addItemType(5, R.layout.item_yituikuan);
        addItemType(6, R.layout.item_yituikuan);
        addItemType(7, R.layout.item_yituikuan);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIndex item) {
        helper.setText(R.id.tv_store_name, item.getSellerName())
                .setText(R.id.tv_number, String.valueOf(item.getGoods().size()));
        try {
            // For example, totalPay "100.00" and discount "5.50" show "￥94.50". If either value
            // fails to parse, the raw totalPay string is shown instead.
            double totalPay = Double.parseDouble(item.getTotalPay());
            double discount = Double.parseDouble(item.getDiscount());
            helper.setText(R.id.tv_money, String.format("￥%.2f", (totalPay - discount)));
        } catch (NumberFormatException e) {
            helper.setText(R.id.tv_money, item.getTotalPay());
            e.printStackTrace();
        }


        helper.setText(R.id.tv_yunfei, "(含运费￥" + item.getCarriage() + ")");
        // The status must be a numeric string, or the BigDecimal constructor throws
        // NumberFormatException.
        BigDecimal numBig = new BigDecimal(item.getStatus());
        //多个商品
        if (item.getGoods().size() > 1) {
            helper.setVisible(R.id.mgv_commodity_list, true);
            GoodsInfoAdapter mgvAdapter = new GoodsInfoAdapter(mContext, item.getGoods());
            MyGridView mgv_commodity_list = helper.getView(R.id.mgv_commodity_list);
            mgv_commodity_list.setAdapter(mgvAdapter);
            helper.setVisible(R.id.oneCommodityLayout, false);
        } else if (item.getGoods().size() == 1) {//一个商品
            helper.setVisible(R.id.oneCommodityLayout, true);
            helper.setVisible(R.id.mgv_commodity_list, false);
            OrderIndex.GoodsBean goodsBean = item.getGoods().get(0);
            helper.setText(R.id.tv_goods_description, goodsBean.getGoodsName())
                    .setText(R.id.tv_goods_capacity, "规格：" + goodsBean.getSpecPrice());
            Glide.with(mContext).load(goodsBean.getGoodsImage()).into((ImageView) helper.getView(R.id.iv_image));
        }
        //设置不同type不同layout show
        switch (item.getItemType()) {
            case 0:
                //待付款
                helper.setText(R.id.orderStatusTextView, "待付款");
                break;
            case 1:
                // A pay type of "2" shows the cancel button and the cash-on-delivery label; any
                // other pay type hides the button.
                if ("2".equals(item.getPayType())) {
                    helper.setVisible(R.id.bt_cancel_order, true);
                    helper.setText(R.id.orderStatusTextView, "货到付款");
                } else {
                    helper.setGone(R.id.bt_cancel_order, true);
                    helper.setText(R.id.orderStatusTextView, "待发货");
                }


                break;
        }
    }


}
