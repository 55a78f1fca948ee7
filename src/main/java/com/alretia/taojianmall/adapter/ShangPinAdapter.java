/*
 * Binds ShangPin items through CommonAdapter's convert. Each row gets the goods name, the order
 * price prefixed with ￥, and the default image, with bg_img passed along to displayImage.
 */
package com.alretia.taojianmall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.ShangPin;

import java.util.List;

public class ShangPinAdapter<T> extends CommonAdapter<T> {

    public ShangPinAdapter(Context context, List<T> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder helper, T item,int position) {
        // Every item must be a ShangPin, or this cast throws.
        ShangPin shangPin = (ShangPin)item;
        helper.setText(R.id.tv_market_name,shangPin.getGoods_name());
        helper.setText(R.id.tv_market_price, "￥" + shangPin.getPrice_order());
        displayImage((ImageView) helper.getView(R.id.iv_market_icon),shangPin.getDefault_image(), R.drawable.bg_img);

    }
}
