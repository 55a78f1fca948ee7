/*
 * Shows each repair shop as one padded TextView, reusing a recycled view when it is a TextView.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.RepairIndexObj;

import java.util.List;

/**
 * Rows of the repair shop list: one text row per shop.
 */
public class ShopListAdapter extends BaseListAdapter<RepairIndexObj> {

    public ShopListAdapter(Context context, List<RepairIndexObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#1c1c1c"));
        // The text is the item's toString as String.valueOf gives it; a null item shows the word
        // "null".
        tv.setText(String.valueOf(mList.get(position)));
        return tv;
    }
}
