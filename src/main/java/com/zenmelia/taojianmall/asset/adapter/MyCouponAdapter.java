/*
 * Shows a list of strings in the item_my_coupon row layout, passing the list given to the
 * constructor to BaseQuickAdapter as its starting data.
 */
package com.zenmelia.taojianmall.asset.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

/*****************************************
 * 功能描述:我的优惠券
 ******************************************/
public class MyCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCouponAdapter(List<String> data) {
        super(R.layout.item_my_coupon, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
