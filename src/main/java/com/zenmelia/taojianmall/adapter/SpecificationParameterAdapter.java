/*
 * Builds each row in code as a horizontal LinearLayout holding a grey name and a dark value; a
 * recycled row is reused when it is a LinearLayout, and its two children are taken by index.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.obj.SpecificationParameterObj;

import java.util.ArrayList;

/**
 * Goods specification table: one row per parameter, its name on the left and its value on the
 * right.
 */
public class SpecificationParameterAdapter extends BaseListAdapter<SpecificationParameterObj> {

    public SpecificationParameterAdapter(Context context, ArrayList<SpecificationParameterObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        TextView tvName;
        TextView tvValue;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
            tvName = (TextView) row.getChildAt(0);
            tvValue = (TextView) row.getChildAt(1);
        } else {
            row = new LinearLayout(mContext);
            int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            tvName = new TextView(mContext);
            tvName.setTextColor(Color.parseColor("#999999"));
            tvValue = new TextView(mContext);
            tvValue.setTextColor(Color.parseColor("#1c1c1c"));
            // Zero widths with weights 1 and 2 give the name a third of the row and the value two
            // thirds, so the values line up in one column.
            row.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(tvValue, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        }
        SpecificationParameterObj obj = mList.get(position);
        // Each side uses one field and falls back to another when the first is null: name, then
        // parametertype; attr_value, then parametervalues. If both are null, the text is empty.
        tvName.setText(obj.getName() != null ? obj.getName() : obj.getParametertype());
        tvValue.setText(obj.getAttr_value() != null ? obj.getAttr_value() : obj.getParametervalues());
        return row;
    }
}
