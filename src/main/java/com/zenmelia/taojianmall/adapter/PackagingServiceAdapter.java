/*
 * Shows a list of PackagingServiceObj entries as rows of a type text and a value text from
 * item_packaging_service. Rows are recycled, with the two TextViews cached in a ViewHolder kept as
 * each row's tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.PackagingServiceObj;

import java.util.ArrayList;

public class PackagingServiceAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Held by reference; getCount and getView read it on each pass, so changes show only after the
     * list is redrawn.
     */
    private ArrayList<PackagingServiceObj> packagingServiceList;

    public PackagingServiceAdapter(Context mContext, ArrayList<PackagingServiceObj> packagingServiceList) {
        this.mContext = mContext;
        this.packagingServiceList = packagingServiceList;
    }

    @Override
    public int getCount() {
        return packagingServiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id refers to the same entry only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a missing convertView causes an inflate and the two lookups; reused rows take the
        // holder from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_packaging_service, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_parametertype = (TextView) convertView.findViewById(R.id.tv_parametertype);
            viewHolder.tv_parametervalues = (TextView) convertView.findViewById(R.id.tv_parametervalues);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both texts are overwritten on every bind, so a recycled row never keeps the previous
        // entry's type or value.
        viewHolder.tv_parametertype.setText(packagingServiceList.get(position).getPackagingservicetype());
        viewHolder.tv_parametervalues.setText(packagingServiceList.get(position).getPackagingservicevalues());
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_parametertype;
        TextView tv_parametervalues;
    }
}
