/*
 * Inflates item_you_like rows, caches their four views in a ViewHolder tag and fills them from
 * each goods item; the picture value is appended to a base from ServerAddress.map and passed to
 * displayImage.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.SimilarityGoodsObj;

import java.util.ArrayList;

/**
 * Similar goods list: picture, name and price of each goods (a discount price other than
 * "0.00" is shown as the price, with the list price struck through).
 */
public class SimilarityAdapter extends BaseListAdapter<SimilarityGoodsObj> {

    public SimilarityAdapter(Context context, ArrayList<SimilarityGoodsObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_you_like, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SimilarityGoodsObj obj = mList.get(position);
        displayImage(viewHolder.iv_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + obj.getDefault_image());
        viewHolder.tv_content.setText(obj.getGoods_name());
        // Only a null discount or exactly "0.00" counts as no discount; "0" or "0.0" would be
        // shown as a discount. With no discount the second text is emptied, so a recycled row
        // loses its old struck price.
        if (obj.getDiscount() == null || "0.00".equals(obj.getDiscount())) {
            viewHolder.tv_price.setText("￥" + obj.getPrice());
            viewHolder.tv_discount.setText("");
        } else {
            viewHolder.tv_price.setText("￥" + obj.getDiscount());
            viewHolder.tv_discount.setText("￥" + obj.getPrice());
            // Example: discount "79.00" and price "99.00" show ￥79.00 and a struck ￥99.00.
            // setFlags replaces all paint flags with these two.
            viewHolder.tv_discount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_content;
        ImageView iv_image;
        TextView tv_price;
        TextView tv_discount;
    }
}
