/*
 * Supplies the wheel view with one row per string in the base class's list, inflating the item
 * layout only when no recycled row is passed in and reusing its cached text view otherwise.
 */
package com.zenlenix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class WheelAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public WheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View itemContentView, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, and the holder is stored as the tag so
        // later calls skip findViewById.
        if (itemContentView == null) {
            holder = new ViewHolder();   //建立实体类的实例化对象
            itemContentView = LayoutInflater.from(mContext).inflate(R.layout.item_list, null);   //实例化每个item
            holder.textView = (TextView) itemContentView.findViewById(R.id.item_name);
            itemContentView.setTag(holder);
        } else {
            holder = (ViewHolder) itemContentView.getTag();
        }
        holder.textView.setText(mList.get(position));   //设置item的名称
        return itemContentView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
