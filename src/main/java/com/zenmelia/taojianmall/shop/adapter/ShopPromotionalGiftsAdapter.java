/*
 * Shows each promotional gift entry with its name, present id, start and end times formatted by
 * CommonUtils.time2String, and remark. It has no status, scope or close button, and registers taps
 * only for the row, delete and edit views.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.zenlenix.uitls.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.PresentIndexBean;

public class ShopPromotionalGiftsAdapter extends BaseQuickAdapter<PresentIndexBean.ListBean, BaseViewHolder> {
    public ShopPromotionalGiftsAdapter() {
        super(R.layout.item_shop_promotional_gifts);
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentIndexBean.ListBean item) {

        // Registering the whole row as a child view means a tap on the card reaches the same
        // child-click listener as delete and edit, so the listener must check which view was
        // tapped.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_update);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_discount_id, item.getPresent_id());
        helper.setText(R.id.tv_start_time, CommonUtils.time2String(item.getStart_time()));
        helper.setText(R.id.tv_end_time, CommonUtils.time2String(item.getEnd_time()));
        helper.setText(R.id.tv_remark, item.getRemark());

    }
}
