/*
 * Backs a grid of ScreenObj options, showing each name and marking those whose ischice flag is set
 * with white text on the selected shape. The list changes only through
 * notifyDataSetChanged(boolean, list). That method copies either every entry or a short leading
 * slice into the adapter's own list and then refreshes the view.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.ScreenObj;

import java.util.ArrayList;

public class FilterItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * A separate list of references. Later adds or removes on the caller's list do not reach it,
     * but flag changes on the shared ScreenObj objects show on the next refresh.
     */
    private ArrayList<ScreenObj> itemcent = new ArrayList<ScreenObj>();
    private int genitorPosition;

    public FilterItemAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return itemcent.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int positionchild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as tag, so the TextView lookup runs only
        // once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_filter_list, null);
            holder = new ViewHolder();

            holder.tv_centents = (TextView) convertView
                    .findViewById(R.id.tv_centents);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_centents.setText(itemcent.get(positionchild).getName());
        // Text colour and background are set in each branch so a reused row never keeps another
        // entry's styling.
        if (itemcent.get(positionchild).isIschice()) {
            holder.tv_centents.setTextColor(mContext.getResources().getColor(
                    R.color.white));
            holder.tv_centents
                    .setBackgroundResource(R.drawable.goods_attr_selected_shape);
        } else {
            holder.tv_centents.setTextColor(mContext.getResources().getColor(
                    R.color.bg_gray_33));
            holder.tv_centents.setBackgroundResource(R.drawable.goods_attr_unselected_shape);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(boolean isChildren, ArrayList<ScreenObj> segmentObj) {
        // A null or empty list returns before the clear, so the grid keeps showing its previous
        // entries.
        if (segmentObj==null||segmentObj.size()==0) {
            return;
        }
        itemcent.clear();

        if (isChildren) {//显示全部子分类
            itemcent.addAll(segmentObj);
        } else {//收缩
            // When there are more than five entries, collapsed mode keeps the first six. A list of
            // 8 shows indexes 0 to 5, and a list of 5 or fewer is copied whole.
            if (segmentObj.size()>5) {
                itemcent.add(segmentObj.get(0));
                itemcent.add(segmentObj.get(1));
                itemcent.add(segmentObj.get(2));
                itemcent.add(segmentObj.get(3));
                itemcent.add(segmentObj.get(4));
                itemcent.add(segmentObj.get(5));
            } else {
                itemcent.addAll(segmentObj);
            }

        }

        notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView tv_centents;
    }
}
