/*
 * Shows each HotBrandObj as a cell with its logo and name, recycling cells through a ViewHolder
 * kept in the view tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.HotBrandObj;

import java.util.ArrayList;

public class HotBrandAdapter extends BaseListAdapter<HotBrandObj> {
    public HotBrandAdapter(Context context, ArrayList<HotBrandObj> mList) {
        super(context, mList, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_hot_brand, null);
            holder.itemImage = (ImageView) convertView.findViewById(R.id.itemImage);
            holder.itemName = (TextView) convertView.findViewById(R.id.itemName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The logo path is appended to what ServerAddress.map returns for a fixed base address;
        // unlike the base used by the other adapters here, this one ends in a slash.
        displayImage(holder.itemImage, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.tao-o.com/")+mList.get(position).getBrand_logo());
        holder.itemName.setText(mList.get(position).getBrand_name());
        return convertView;
    }

    /**
     * Caches the logo and name views so the lookups run only on first inflation.
     */
    private class ViewHolder {
        public ImageView itemImage;
        public TextView itemName;
    }
}
