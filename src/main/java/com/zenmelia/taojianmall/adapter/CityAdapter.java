/*
 * Fills a list of provinces, one row per CityObj, showing the province name and the abbreviation
 * of its first city, and recycles rows through a view holder kept in each view's tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CityObj;

import java.util.ArrayList;

public class CityAdapter extends BaseListAdapter<CityObj> {
    public CityAdapter(Context ctx, ArrayList<CityObj> list) {
        super(ctx, list, -1);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_province, null);
            holder.tv_type = (TextView) v.findViewById(R.id.provincename);
            holder.tv_short = (TextView) v.findViewById(R.id.provinceshort);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.tv_type.setText(mList.get(position).getProvince());
        // The abbreviation comes from the first entry of getCitys(), so every CityObj needs at
        // least one city or get(0) throws.
        holder.tv_short.setText(mList.get(position).getCitys().get(0).getAbbr());
        return v;
    }

    private class ViewHolder {
        TextView tv_type;
        TextView tv_short;
    }
}
