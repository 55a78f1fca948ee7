/*
 * Supplies the rows of a popup list built from Scat entries, one text row per entry showing the
 * value of getCat. The list given to the constructor is kept as the same object, not copied, and
 * is indexed directly by row position.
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
import com.zenmelia.taojianmall.obj.Scat;

import java.util.ArrayList;

public class BussTypeShopAdapter extends BaseAdapter {

    LayoutInflater inflater;
    private ArrayList<Scat> item;

    public BussTypeShopAdapter(
            Context context, ArrayList<Scat> item) {

        inflater = LayoutInflater.from(context);
        this.item = item;

    }

    @Override
    public int getCount() {

	 return item.size();

    }

    @Override
    public Object getItem(int position) {
        return item.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row id is simply the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row from the item layout and ignores the passed-in convertView.
        // The row's only content is the entry's cat text.
        convertView = inflater.inflate(R.layout.business_type_popwindow_item,
                null);
        TextView name = (TextView) convertView.findViewById(R.id.tv_orderby_item);
            name.setText(item.get(position).getCat());

        Log.v("-----name-------", "" + name);
        return convertView;

    }
}
