/*
 * Shows a grid or list of entries built from two parallel arrays, a name and an image resource per
 * position.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class AllFunctionAdapter extends BaseAdapter {

    private Context mContext;
    private String[] names;
    /**
     * Image resource ids indexed the same way as names; the array must be at least as long as
     * names, or getView fails with an out-of-bounds index.
     */
    private Integer[] images;

    public AllFunctionAdapter(Context mContext, String[] strings, Integer[] integers) {
        this.mContext = mContext;
        this.names = strings;
        this.images = integers;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so a null names array fails here.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // This returns null for every position, and getItemId returns 0, so callers must index
        // names and images directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_all_function, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_image=(ImageView)convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(names[position]);
        holder.iv_image.setImageResource(images[position]);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
        ImageView iv_image;
    }
}
