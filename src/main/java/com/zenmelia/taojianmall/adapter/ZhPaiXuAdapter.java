/*
 * List adapter over plain strings that shows each one in the company text view of an
 * item_zhranklist row, reusing the inflated view and its holder on recycled rows.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class ZhPaiXuAdapter extends BaseListAdapter<String> {

    /**
     * 构造方法
     *
     * @param mContext
     * @param list
     */
    public ZhPaiXuAdapter(Context mContext, ArrayList<String> list) {
        super(mContext, list, -1);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only when no view is recycled is the row inflated and its text view looked up; otherwise
        // the holder is read back from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_zhranklist, null);
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.company);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_type.setText(mList.get(position));
        return convertView;
    }

    private class ViewHolder {
        TextView tv_type;

    }

}
