/*
 * Turns point-history records into rows that show a source label, a time and a signed amount. The
 * amount is colored green-like or red-like depending on its sign.
 */
package com.zenmelia.taojianmall.asset.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.bean.IntegralIndexBean;

/*****************************************
 * 功能描述:我的积分明细适配器
 ******************************************/
public class IntegralAdapter extends BaseQuickAdapter<IntegralIndexBean.ListBean, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralIndexBean.ListBean item) {

        // Type codes "1" to "5" map to fixed labels. Any other code, including a missing match,
        // leaves the label as the empty string rather than keeping the text of a recycled row.
        String type = "";
        switch (item.getType()) {
            case "1":
                type = "签到";
                break;
            case "2":
                type = "购买商品";
                break;
            case "3":
                type = "资料纠错";
                break;
            case "4":
                type = "资料上传";
                break;
            case "5":
                type = "兑换积分";
                break;
        }
        helper.setText(R.id.tv_name, type);
        // create_time holds seconds, so appending "000" gives milliseconds. For example,
        // "1500000000" becomes "1500000000000" before it is parsed and formatted.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(CommonUtils.string2Long(item.getCreate_time() + "000")));
        TextView tv_number = helper.getView(R.id.tv_number);
        tv_number.setText(item.getIntegral());
        // Zero counts as income and gets the 34aa32 color. Only amounts that parse below zero get
        // e83b2d.
        if (CommonUtils.string2Double(item.getIntegral()) >= 0) {
            tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_34aa32));
        } else {
            tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_e83b2d));
        }
    }
}
