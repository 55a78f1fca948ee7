/*
 * Shows a list of Params as name/value rows and reports a tap on the value text, with its
 * position, to the listener inherited from BaseListAdapter. Rows are recycled: a ViewHolder in the
 * view's tag is reused, and the name and value are rebound on every call to getView.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Params;

import java.util.ArrayList;

public class DataListAdapter extends BaseListAdapter<Params> {

    public DataListAdapter(Context context, ArrayList<Params> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_datalist, null);
            // The name goes into the item_name2 view and the value into item_value.
            holder.tv_type = ((TextView) convertView
                    .findViewById(R.id.item_name2));
            holder.tv_item = ((TextView) convertView
                    .findViewById(R.id.item_value));
            holder.tv_itemerror = (TextView) convertView
                    .findViewById(R.id.item_error);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_type.setText(mList.get(position).getPname());
        holder.tv_item.setText(mList.get(position).getPval());
        // Only the value text is clickable; the listener is read when the click happens, so one
        // registered after binding still receives it.
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Cached child views for one row; tv_itemerror is looked up but getView sets no text on it.
     */
    private class ViewHolder {
        public TextView tv_type;
        public TextView tv_item;
        public TextView tv_itemerror;
    }
}
