/*
 * Shows at most twelve HotCommodityObj goods with an image, a name and a price, recycling rows
 * through a ViewHolder kept in the view tag. Unlike the other goods adapters here, it sets no
 * click handler on its rows.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.HotCommodityObj;

import java.util.ArrayList;

public class HotCommodityAdapter extends BaseListAdapter<HotCommodityObj> {

    public HotCommodityAdapter(Context context, ArrayList<HotCommodityObj> mList) {
        super(context, mList, -1);
    }

    /**
     * Caps the row count at 12: 20 items give 12, 5 give 5, and a null list gives 0, so getView is
     * never asked for an index past 11.
     */
    @Override
    public int getCount() {
        int length = mList == null ? 0 : mList.size();
        if (length > 12) {
            return 12;
        }
        return length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_hotcommodity, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_commodity = (TextView) convertView.findViewById(R.id.tv_commodity);
            holder.tv_originalPrice = (TextView) convertView.findViewById(R.id.tv_originalPrice);
            holder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image path is appended to what ServerAddress.map returns for a fixed base address.
        displayImage(holder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.tao-o.com") + mList.get(position).getDefault_image());
        holder.tv_commodity.setText(mList.get(position).getGoods_name());
        // A null, empty or exactly "0.00" discount means no discount, and only the price is shown.
        // Otherwise discount "45.00" with price "60.00" shows ￥45.00 as the price and ￥60.00
        // struck through.
        if (TextUtils.isEmpty(mList.get(position).getDiscount()) || "0.00".equals(mList.get(position).getDiscount())) {
            holder.tv_originalPrice.setText("￥" + mList.get(position).getPrice());
            holder.tv_discount.setText("");
        } else {
            holder.tv_originalPrice.setText("￥" + mList.get(position).getDiscount());
            holder.tv_discount.setText("￥" + mList.get(position).getPrice());
            // setFlags replaces the paint's flags, so anti-aliasing is set again on the next line.
            // A recycled row keeps the strike flag, but its second field is emptied when there is
            // no discount.
            holder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_discount.getPaint().setAntiAlias(true);//抗锯齿
        }
        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_image;
        public TextView tv_commodity;
        public TextView tv_originalPrice;
        public TextView tv_discount;
    }

}
