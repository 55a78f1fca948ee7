/*
 * Shows each ordering option as one padded TextView; a recycled view is reused only when it is
 * already a TextView, otherwise a new one is made.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.PopPaixuObj;

import java.util.ArrayList;

/**
 * Rows of the price-order popup: the name of each ordering option.
 */
public class PopPaixuAdapter extends BaseListAdapter<PopPaixuObj> {

    public PopPaixuAdapter(Context context, ArrayList<PopPaixuObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 12 dp converted to pixels and truncated: density 1.5 gives 18, density 3 gives 36.
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(mList.get(position).getPaixu_name());
        return tv;
    }
}
