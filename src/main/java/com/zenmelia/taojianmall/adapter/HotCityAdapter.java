/*
 * Shows each RecentChoiceCityObj name on a Button in an item_recent_choice_city row, recycling
 * rows through a ViewHolder kept in the view tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.RecentChoiceCityObj;

import java.util.ArrayList;

public class HotCityAdapter extends BaseListAdapter<RecentChoiceCityObj> {
    public HotCityAdapter(Context context, ArrayList<RecentChoiceCityObj> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_recent_choice_city, null);
            holder.bt_text = (Button) convertView.findViewById(R.id.bt_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The Button only carries the city name here; this adapter attaches no listener to it.
        holder.bt_text.setText(mList.get(position).getName());
        return convertView;
    }

    private class ViewHolder {
        public Button bt_text;
    }
}
