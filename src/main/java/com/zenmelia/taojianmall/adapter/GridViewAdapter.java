/*
 * Shows PeijianClassObj child classes as a grid of name and logo cells, using the list, inflater
 * and displayImage helper inherited from BaseListAdapter.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.PeijianClassObj;

import java.util.ArrayList;

public class GridViewAdapter extends BaseListAdapter<PeijianClassObj.ChildClass> {

    public GridViewAdapter(Context context, ArrayList<PeijianClassObj.ChildClass> list) {
        super(context, list, -1);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated once and their children cached in the tag holder for reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_grid, null);
            holder.tv_type = (TextView) convertView.findViewById(R.id.itemName);
            holder.iv_type = (ImageView) convertView.findViewById(R.id.itemImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_type.setText(mList.get(position).getName());
        // The logo URL is the result of ServerAddress.map on a base address, with the item's logo
        // path appended.
        displayImage(holder.iv_type, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.store.example") + mList.get(position).getLogo());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_type;
        public ImageView iv_type;
    }

}
