/*
 * Renders one discount promotion per row, using the card layout it shares with the full-reduction
 * and gift-on-spend lists. Each card shows the name, number, start and end times, rule, scope, ad,
 * remark, status and goods count. The rule text depends on the type field, and the close button's
 * label depends on the closed flag.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.uitls.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.shop.utils.GetStringUtils;

public class ShopDiscountPromotionAdapter extends BaseQuickAdapter<DiscountIndexBean.ListBean, BaseViewHolder> {
    public ShopDiscountPromotionAdapter() {
        super(R.layout.item_shop_send_full_promation);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountIndexBean.ListBean item) {

        // Taps on these four views go to the child-click listener that the hosting screen sets on
        // this adapter, so the screen must handle all four.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_update);
        helper.addOnClickListener(R.id.rbtn_close);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_discount_sn, item.getDiscount_sn());
        helper.setText(R.id.tv_start_time, CommonUtils.time2String(item.getStart_time()));
        helper.setText(R.id.tv_end_time, CommonUtils.time2String(item.getEnd_time()));
        //0：打折  其他：减价
        helper.setText(R.id.tv_activity_rule, "0".equals(item.getType()) ? "打折促销 " + item.getDiscount() + "折" : "优惠 " + item.getFixed_price() + "元");
        // Only the exact string "0" shows the whole-store label. Null or any other value shows the
        // custom-scope label.
        helper.setText(R.id.tv_is_all, "0".equals(item.getIs_all()) ? "全店参加" : "自定义");
        helper.setText(R.id.tv_ad, item.getAd());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_status, GetStringUtils.getActivityStatus(item.getIs_end()));
        helper.setText(R.id.tv_goods_number, item.getGoods_count());
        QMUIRoundButton rbtn_close = helper.getView(R.id.rbtn_close);
        LogUtils.logd("getIs_closed:" + item.getIs_closed());

        // A flag of "0" makes the button offer to close the activity. Null or any other value
        // makes it offer to reopen it. Both branches set the text, so a recycled button never
        // keeps the previous row's label.
        if ("0".equals(item.getIs_closed())) {
            rbtn_close.setText("关闭活动");
        } else {
            rbtn_close.setText("开启活动");
        }
    }
}
