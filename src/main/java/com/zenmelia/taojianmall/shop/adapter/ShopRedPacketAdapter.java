/*
 * Lists red-packet activities, one per row. Each row shows the name, packet id, rule text, the
 * activity period as two formatted times joined by a connector, and a status label from
 * GetStringUtils.getActivityStatus. Taps on the row, delete, edit and close views go to the
 * child-click listener set by the hosting screen.
 */
package com.zenmelia.taojianmall.shop.adapter;

import com.zenlenix.uitls.CommonUtils;
import com.bin.david.form.core.SmartTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.PacketIndexBean;
import com.zenmelia.taojianmall.shop.bean.TableMyCouponBean;
import com.zenmelia.taojianmall.shop.utils.GetStringUtils;

public class ShopRedPacketAdapter extends BaseQuickAdapter<PacketIndexBean.ListBean, BaseViewHolder> {
    public ShopRedPacketAdapter() {
        super(R.layout.item_shop_red_packet);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketIndexBean.ListBean item) {

        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.rbtn_update);
        helper.addOnClickListener(R.id.rbtn_close);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sn, item.getPacket_id());
        // The money view shows the rule string exactly as given, with no parsing and no currency
        // prefix.
        helper.setText(R.id.tv_money, item.getRule());
        helper.setText(R.id.tv_activity_time, CommonUtils.time2String(item.getStart_time()) + "至" + CommonUtils.time2String(item.getEnd_time()));
        helper.setText(R.id.tv_status, GetStringUtils.getActivityStatus(item.getIs_end()));
    }

    private void table(SmartTable<TableMyCouponBean> table) {
    }
}
