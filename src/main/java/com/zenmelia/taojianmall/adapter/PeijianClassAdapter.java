/*
 * Lists PeijianClassObj entries by name from item_class, styling each one by its check flag:
 * checked entries get the fillet_red_bg background with white text, others fillet_gray_bg with
 * black text. mList, mInflater and mContext are fields inherited from BaseListAdapter, and rows
 * are reused through a ViewHolder kept as the row's tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.PeijianClassObj;

import java.util.ArrayList;

public class PeijianClassAdapter extends BaseListAdapter<PeijianClassObj> {

    public PeijianClassAdapter(Context context, ArrayList<PeijianClassObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(final int position, View v, ViewGroup arg2) {
        ViewHolder holder = null;
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_class, null);
            holder.tv_name = (TextView) v.findViewById(R.id.tv_name);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The name and the style are read from the object on every bind, so toggling isCheck and
        // then redrawing is enough to change a chip's look.
        holder.tv_name.setText(mList.get(position).getName());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // style of the entry it showed before.
        if (mList.get(position).isCheck()) {
            holder.tv_name.setBackgroundResource(R.drawable.fillet_red_bg);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_name.setBackgroundResource(R.drawable.fillet_gray_bg);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return v;
    }

    private class ViewHolder {
        public TextView tv_name;
    }
}
