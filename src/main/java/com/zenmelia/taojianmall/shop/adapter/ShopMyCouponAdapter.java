/*
 * Lists the shop's own coupons, one per row. Each row shows the id, name, issued, taken and used
 * counts, the spend-and-reduce rule, the issue period, a status label and the claim limit. Taps on
 * the row, delete and edit views go to the child-click listener set by the hosting screen.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.zenlenix.uitls.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.CouponIndexBean;
import com.zenmelia.taojianmall.shop.utils.GetStringUtils;

public class ShopMyCouponAdapter extends BaseQuickAdapter<CouponIndexBean.ListBean, BaseViewHolder> {
    public ShopMyCouponAdapter() {
        super(R.layout.item_shop_my_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponIndexBean.ListBean item) {

        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_update);

        helper.setText(R.id.tv_coupon_sn, item.getCoupon_id());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getNum());
        helper.setText(R.id.tv_out_num, item.getOut_num());
        helper.setText(R.id.tv_use_num, item.getUse_num());
        // The threshold and reduced amount are joined into one rule line. For example, "100" and
        // "10" read 满100减10元.
        helper.setText(R.id.tv_activity_rule, "满" + item.getFull_price() + "减" + item.getReduce_price() + "元");
        helper.setText(R.id.tv_activity_time, CommonUtils.time2String(item.getGive_start()) + "至" + CommonUtils.time2String(item.getGive_end()));
        helper.setText(R.id.tv_status, GetStringUtils.getActivityStatus(item.getIs_end()));

        // Only an is_free value of exactly "2" selects the once-per-day limit label. "1", null or
        // any other value shows the once-per-period label.
        helper.setText(R.id.tv_gain_type, "2".equals(item.getIs_free()) ? "活动期内每天限领1张" : "活动期内限领1张");
    }
}
