/*
 * Binds IntegralGoodsListObj records to rows that show an image, the goods name, the price in
 * points and the time added. Rows are recycled through convertView, with a ViewHolder kept in the
 * view tag, so each bind rewrites every field.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.IntegralGoodsListObj;

import java.util.ArrayList;

public class DhuanJlAdapter extends BaseListAdapter<IntegralGoodsListObj> {
    public DhuanJlAdapter(Context context, ArrayList<IntegralGoodsListObj> list) {
        super(context, list, -1);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_dhjl, null);
            holder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            holder.tv_info = (TextView) convertView.findViewById(R.id.tv_info);
            holder.tv_jf = (TextView) convertView.findViewById(R.id.tv_jf);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image URL is the result of ServerAddress.map followed by the item's image path;
        // displayImage comes from BaseListAdapter.
        displayImage(holder.iv_product, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example") + mList.get(position).getDefault_image());
        holder.tv_info.setText(mList.get(position).getGoods_name());
        // The price gets the suffix 积分 appended, e.g. a price of 200 shows as 200积分.
        holder.tv_jf.setText(mList.get(position).getPrice()+"积分");
        holder.tv_date.setText(mList.get(position).getAdd_time());
        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_product;
        private TextView tv_date;
        private TextView tv_info;
        private TextView tv_jf;
    }
}
