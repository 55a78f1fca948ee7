/*
 * Renders rows from item_screen showing three fixed sort labels and highlights the row whose
 * position equals the index given to setSelect. The labels come from aList, filled in the
 * constructor, not from the list handed to the superclass. mInflater is a field inherited from
 * BaseListAdapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class PaiXuAdapter extends BaseListAdapter<String> {

    /**
     * -1 matches no position, because positions start at 0, so no row is highlighted until
     * setSelect is called.
     */
    private int Index = -1;
    private ArrayList<String> aList = new ArrayList<>();

    public PaiXuAdapter(Context context, ArrayList<String> list) {
        super(context, list, -1);
        aList.add("按车型");
        aList.add("按年份");
        aList.add("按排量");
    }

    /**
     * Only records the index and triggers no redraw; the highlight changes the next time getView
     * runs for the rows.
     */
    public void setSelect(int i) {
        Index = i;
    }

    @Override
    public View getView(final int position, View v, ViewGroup arg2) {
        ViewHolder holder = null;
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_screen, null);
            holder.tv_type = (TextView) v.findViewById(R.id.tv_te);
            holder.iv_img = (ImageView) v.findViewById(R.id.iv_img);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The selected row gets the highlight colour and a visible image. Other rows use
        // INVISIBLE, not GONE, so the image still takes up space and the labels stay aligned.
        if (Index == position) {
            holder.tv_type.setTextColor(Color.parseColor("#ED3C2D"));
            holder.iv_img.setVisibility(View.VISIBLE);
        } else {
            holder.tv_type.setTextColor(Color.parseColor("#000000"));
            holder.iv_img.setVisibility(View.INVISIBLE);
        }
        holder.tv_type.setText(aList.get(position));
        return v;
    }

    private class ViewHolder {
        TextView tv_type;
        ImageView iv_img;
    }
}
