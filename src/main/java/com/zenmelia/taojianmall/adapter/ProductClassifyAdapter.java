/*
 * Shows each first-level category as one padded TextView, reusing the recycled view only when it
 * is a TextView.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;

import java.util.List;

/**
 * First-level goods categories when posting goods: one row with the category name each.
 */
public class ProductClassifyAdapter extends BaseListAdapter<CommodityFirstClassifyObj> {

    public ProductClassifyAdapter(Context context, List<CommodityFirstClassifyObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 14 dp converted and truncated, e.g. density 2.75 gives 38.5, cut down to 38.
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#1c1c1c"));
        tv.setText(mList.get(position).getCate_name());
        return tv;
    }
}
