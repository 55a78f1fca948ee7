/*
 * Shows one text row per entry of a String array, reusing inflated rows through a ViewHolder kept
 * in the view tag; SetData swaps the whole array and asks the attached list to redraw.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;

public class StringMenuAdapter extends BaseAdapter {


    private String[] mArr;
    private Context mContext;

    public StringMenuAdapter(Context context, String[] mArr) {
        mContext = context;
        this.mArr = mArr;
    }

    /**
     * Replaces the array reference instead of copying it, and notifyDataSetChanged makes the list
     * call getCount and getView again so the new length is used.
     */
    public void SetData(String[] arr) {
        mArr = arr;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // The array must not be null here, so both the constructor and SetData need a real array;
        // an empty one shows no rows.
        return mArr.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            view = mInflater.inflate(R.layout.item_string_menu, null);
            viewHolder.tv_category_name = (TextView) view.findViewById(R.id.tv_category_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tv_category_name.setText(mArr[i]);

        return view;
    }

    class ViewHolder {
        TextView tv_category_name;
    }
}
