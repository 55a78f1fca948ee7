/*
 * Renders one after-sale record per row of sale_after_item. It turns the string type and status
 * codes into Chinese labels, then fills in the goods image, name, quantity, order number, time and
 * shelf life from the bean and its nested order goods.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.gshouhou.bean.SaleShouHouBean;
import com.zenmelia.taojianmall.util.CommonUtils;

import java.util.List;

public class AreadyManagerOrderFragmentAdapter extends BaseQuickAdapter <SaleShouHouBean,BaseViewHolder>{

    public AreadyManagerOrderFragmentAdapter(List<SaleShouHouBean> data) {
        super(R.layout.sale_after_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleShouHouBean item) {
        String type = item.getType();
        String orderType = "";
        // A type outside "1" to "4" matches no case and leaves an empty label. The type must not
        // be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "1"://        类型 "1":退货退款  "2":维修  "3":换货 "4":其他
                orderType = "类型：退货退款";
                break;
            case "2":
                orderType = "类型：维修";
                break;
            case "3":
                orderType = "类型：换货";
                break;
            case "4":
                orderType = "类型：其他";
                break;
        }
        helper.setText(R.id.tv_orderType, orderType);
        String status = item.getAfterSaleStatus();
        String orderstate = "";
        // Status codes "0" to "5" map to labels and any other code shows an empty state text. A
        // null status throws, as with the type.
        switch (status) {
            case "0"://            "0":待确认 1":待寄回  "2":待卖家售后寄回  "3":完成"4":取消  "5":卖家拒绝
                orderstate = "待确认";
                break;
            case "1":
                orderstate = "待寄回";
                break;
            case "2":
                orderstate = "待卖家售后寄回";
                break;
            case "3":
                orderstate = "已完成";
                break;
            case "4":
                orderstate = "已取消";
                break;
            case "5":
                orderstate = "卖家拒绝";
                break;
        }
        helper.setText(R.id.tv_orderState, orderstate);
        // getOrderGoods is read four times without a check, so every record needs its order goods
        // set.
        GlideUtil.showImageView(item.getOrderGoods().getGoodsImage(), (ImageView) helper.getView(R.id.iv_goodsImage));
        helper.setText(R.id.tv_goodsName, item.getOrderGoods().getGoodsName());
        helper.setText(R.id.tv_orderNumber, "订单号：" + item.getAfterSaleSn());
        helper.setText(R.id.tv_orderQuantity, "数量*" + item.getOrderGoods().getQuantity());
        // The record's create time is formatted by CommonUtils.transferLongToDate and shown under
        // the confirm-receipt label.
        String createTime = CommonUtils.transferLongToDate(item.getCreateTime());
        helper.setText(R.id.tv_createTime, "确认收货：" +  createTime);
        helper.setText(R.id.tv_afterDate,"保质期："+item.getOrderGoods().getAfterDate());


    }
}
