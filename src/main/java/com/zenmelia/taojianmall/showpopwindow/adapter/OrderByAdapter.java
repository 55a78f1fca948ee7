/*
 * Supplies the rows of a popup list from plain strings, one text row per string. The list given to
 * the constructor is used as is, and the row id is the position.
 */
package com.zenmelia.taojianmall.showpopwindow.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class OrderByAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<String> orderlist;

    public OrderByAdapter(
            Context context, ArrayList<String> orderlist) {

        inflater = LayoutInflater.from(context);
        this.orderlist = orderlist;

    }

    @Override
    public int getCount() {

	 return orderlist.size();

    }

    @Override
    public Object getItem(int position) {
        return orderlist.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from the popup item layout and ignores convertView. This
        // layout is different from the one used by the business type adapter.
        convertView = inflater.inflate(R.layout.popwindow_item,
                null);
        TextView name = (TextView) convertView.findViewById(R.id.tv_orderby_item);
            // Calling toString on a String returns the same text, so a null entry would fail at
            // this point.
            name.setText(orderlist.get(position).toString());

        Log.v("-----name-------", "" + name);
        return convertView;

    }
}
