/*
 * Shows a list of Images as rows built from item_dataimg, with the name in the item_name2 view and
 * the operator in the item_error view. Rows are recycled through a ViewHolder in the view's tag,
 * and no click handling is attached.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Images;

import java.util.ArrayList;

public class DataListAdapter2 extends BaseListAdapter<Images> {

    public DataListAdapter2(Context context, ArrayList<Images> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_dataimg, null);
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
        holder.tv_type.setText(mList.get(position).getName());
        // The operator text goes into the view bound as tv_itemerror, and getView sets no text on
        // tv_item.
        holder.tv_itemerror.setText(mList.get(position).getOperator());
        return convertView;
    }

    private class ViewHolder {
        public TextView tv_type;
        public TextView tv_item;
        public TextView tv_itemerror;
    }
}
