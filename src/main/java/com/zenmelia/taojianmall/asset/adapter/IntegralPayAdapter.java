/*
 * Turns point-redemption records into rows that show the redeemed goods, delivery status, courier,
 * tracking number, order number and redemption date. Each field is prefixed with a fixed Chinese
 * label.
 */
package com.zenmelia.taojianmall.asset.adapter;

import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.bean.IntegralPayBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/*****************************************
 * 功能描述:我的积分支出
 ******************************************/
public class IntegralPayAdapter extends BaseQuickAdapter<IntegralPayBean.ListBean, BaseViewHolder> {

    public IntegralPayAdapter() {
        super(R.layout.item_integral_pay);
    }
    /**
     * One static year.month.day formatter serves every row, so the date shows without a time of
     * day. It is built once with the default locale when the class loads.
     */
    private static final DateFormat DEFAULT_FORMAT
            = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    @Override
    protected void convert(BaseViewHolder helper, IntegralPayBean.ListBean item) {

        // Only status codes "0", "2" and "3" have labels. Any other value, "1" included, shows
        // "状态：" followed by nothing.
        String type="";
        switch (item.getStatus()){
            case "0":
                type="待发货";
                break;
            case "2":
                type="待收货";
                break;
            case "3":
                type="已收货";
                break;
        }
        helper.setText(R.id.tv_goods_name,"兑换商品："+item.getGoods_name());
        helper.setText(R.id.tv_type,"状态："+type);
        helper.setText(R.id.tv_company,"快递公司："+item.getCompany());
        helper.setText(R.id.tv_bill,"快递单号："+item.getBill());
        helper.setText(R.id.tv_order_sn,"兑换订单号："+item.getOrder_sn());
        // Seconds become milliseconds by appending "000" before parsing. The value is then
        // formatted with DEFAULT_FORMAT instead of TimeUtils' own default pattern.
        helper.setText(R.id.tv_time,"兑换日期："+TimeUtils.millis2String(CommonUtils.string2Long(item.getCreate_time() + "000"),DEFAULT_FORMAT));
    }
}
