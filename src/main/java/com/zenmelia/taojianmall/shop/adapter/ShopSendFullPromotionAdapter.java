/*
 * Renders gift-on-spend promotions in the shared promotion card layout. Each card shows the name,
 * give id, times, scope, ad, remark, status and goods count. Taps on the row, delete, edit and
 * close views go to the hosting screen's child-click listener.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.zenlenix.uitls.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.GiveIndexBean;
import com.zenmelia.taojianmall.shop.utils.GetStringUtils;

public class ShopSendFullPromotionAdapter extends BaseQuickAdapter<GiveIndexBean.ListBean, BaseViewHolder> {
    public ShopSendFullPromotionAdapter() {
        super(R.layout.item_shop_send_full_promation);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveIndexBean.ListBean item) {

        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_update);
        helper.addOnClickListener(R.id.rbtn_close);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_discount_sn, item.getGive_id());
        helper.setText(R.id.tv_start_time, CommonUtils.time2String(item.getStart_time()));
        helper.setText(R.id.tv_end_time, CommonUtils.time2String(item.getEnd_time()));
        // Setting the rule view to empty text stops a recycled card from showing a rule left over
        // from another promotion type.
        helper.setText(R.id.tv_activity_rule, "");
        // Only the exact string "0" shows the whole-store label; any other value, including null,
        // shows the custom label.
        helper.setText(R.id.tv_is_all, "0".equals(item.getIs_all()) ? "全店参加" : "自定义");
        helper.setText(R.id.tv_ad, item.getAd());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_status, GetStringUtils.getActivityStatus(item.getIs_end()));
        helper.setText(R.id.tv_goods_number, item.getGoods_count());
        QMUIRoundButton rbtn_close = helper.getView(R.id.rbtn_close);
        // A flag of "0" gives the close label and any other value gives the reopen label. Both
        // branches set the text, so recycled buttons are always updated.
        if ("0".equals(item.getIs_closed())) {
            rbtn_close.setText("关闭活动");
        } else {
            rbtn_close.setText("开启活动");
        }
    }
}
