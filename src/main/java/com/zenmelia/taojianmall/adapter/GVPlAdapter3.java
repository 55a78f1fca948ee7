/*
 * Shows five fixed labels in a grid and highlights the cell whose position equals the stored
 * index. setSelect only records that index, so the highlight moves when the grid is next redrawn.
 */
package com.zenmelia.taojianmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;
import java.util.List;

public class GVPlAdapter3 extends BaseAdapter {

    private Context mContext;
    private List<String> eachIconList = new ArrayList<String>();
    /**
     * -1 leaves every cell unhighlighted. setSelect does not refresh the grid, so callers redraw
     * it themselves.
     */
    private int Index = -1;

    public GVPlAdapter3(Context mContext) {
        this.mContext = mContext;
        eachIconList.add("1.0L");
        eachIconList.add("1.5L");
        eachIconList.add("1.5T");
        eachIconList.add("1.8T");
        eachIconList.add("2.0T");
    }

    public void setSelect(int id) {
        Index = id;
    }

    @Override
    public int getCount() {

        return eachIconList.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("run", "---------------------------");
        // Every call inflates a new cell, so unselected cells keep the layout's default style.
        // mContext has to be an Activity for the cast to work.
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_gridletter,
                null);
        TextView itenName = (TextView) view.findViewById(R.id.itemName);

        if (Index == position) {
            itenName.setBackgroundResource(R.drawable.bg_color);
            itenName.setTextColor(Color.parseColor("#FFFFFF"));

        }
        itenName.setText(eachIconList.get(position));
        return view;
    }

}
