/*
 * Fills an after-sale order row with a status label mapped from the status code, the goods image
 * and name, the after-sale number, a fixed receive-time text and the warranty in months.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.MemberAfterSaleBean;

public class AfterSaleOrderAdapter extends BaseQuickAdapter<MemberAfterSaleBean, BaseViewHolder> {

    public AfterSaleOrderAdapter() {
        super(R.layout.item_after_sale_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberAfterSaleBean data) {
        String state = "";
        // Codes 0 to 4 map to labels. Any other code leaves the label empty, so the row shows just
        // 类型:. A null status throws NullPointerException, as a switch on a null String does.
        switch (data.getAfter_sale_status()){
            case "0":
                state="待确认";
                break;
            case "1":
                state="待寄回";
                break;
            case "2":
                state="待卖家售后寄回";
                break;
            case "3":
                state="已完成";
                break;
            case "4":
                state="已取消";
                break;
        }
        helper.setText(R.id.tv_type,"类型:"+state);

        ImageView iv_goods_pic = (ImageView) helper.getView(R.id.iv_goods_pic);
        GlideUtil.showRect(data.getGoods_image(), iv_goods_pic);
        helper.setText(R.id.tv_goods_name, data.getGoods_name());

        helper.setText(R.id.tv_order_id, "订单号" + data.getAfter_sale_sn());
        helper.setText(R.id.tv_time, "收货时间:接口无此字段"  );
        helper.setText(R.id.tv_after_date, "保修期: "+data.getAfter_date()+"个月");
    }
}
