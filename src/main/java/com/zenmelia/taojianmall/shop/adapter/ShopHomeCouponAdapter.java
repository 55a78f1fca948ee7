/*
 * Shows each store coupon as a card with its spending threshold and amount off, both inserted as
 * raw strings. For example, full price "100" and reduce price "10" show as 满100元可用 and ¥10.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;

public class ShopHomeCouponAdapter extends BaseQuickAdapter<StoreIndexBean.CouponBean, BaseViewHolder> {


    public ShopHomeCouponAdapter() {
        super(R.layout.item_shop_home_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIndexBean.CouponBean item) {
        QMUIRoundButton rbtn_coupon = helper.getView(R.id.rbtn_coupon);
        helper.setText(R.id.tv_des, "满"+item.getFull_price() + "元可用");
        helper.setText(R.id.tv_money, "¥" + item.getReduce_price());
    }
}
