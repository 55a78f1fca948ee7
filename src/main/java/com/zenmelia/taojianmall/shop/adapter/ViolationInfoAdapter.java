/*
 * Renders ViolateIndexBean rows with a labelled type, the goods name, the goods image and a
 * formatted creation time.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.bean.ViolateIndexBean;

public class ViolationInfoAdapter extends BaseQuickAdapter<ViolateIndexBean, BaseViewHolder> {

    public ViolationInfoAdapter() {
        super(R.layout.item_violation_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViolateIndexBean item) {
        // The type is appended after a fixed label, so a null type shows as the text null.
        helper.setText(R.id.tv_type, "类型:" + item.getType());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        ImageView ivGoodsPic = helper.getView(R.id.iv_goods_pic);
        GlideUtil.showRect(item.getDefault_image(), ivGoodsPic);
        // create_time arrives as a string, is turned into a long and is then read as epoch
        // milliseconds, so a value in seconds such as 1600000000 would display a date in January
        // 1970.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(CommonUtils.string2Long(item.getCreate_time())));
    }
}
