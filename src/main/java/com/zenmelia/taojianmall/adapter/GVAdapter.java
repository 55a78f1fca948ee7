/*
 * Shows thirteen fixed brand names in a grid and highlights the cell whose position equals the
 * stored index. setSelect only stores the index, so the highlight appears on the grid's next
 * redraw and callers refresh it after calling setSelect.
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

public class GVAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> eachIconList = new ArrayList<String>();
    /**
     * -1 highlights no cell, since no position equals it.
     */
    private int Index = -1;

    public GVAdapter(Context mContext) {
        this.mContext = mContext;
        eachIconList.add("奥迪");
        eachIconList.add("宝马");
        eachIconList.add("奔驰");
        eachIconList.add("大众");
        eachIconList.add("现代");
        eachIconList.add("丰田");
        eachIconList.add("本田");
        eachIconList.add("日产");
        eachIconList.add("别克");
        eachIconList.add("雪佛兰");
        eachIconList.add("长城");
        eachIconList.add("五菱");
        eachIconList.add("东风风行");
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
        // A new view is inflated on every call, so unselected cells always start from the layout's
        // default look. mContext has to be an Activity for this cast to succeed.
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
