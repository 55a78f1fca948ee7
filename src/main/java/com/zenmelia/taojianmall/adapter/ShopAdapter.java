/*
 * Inflates item_bank_selector for each row, caches its logo and name views in a ViewHolder tag,
 * and fills them from a Bank item: the logo value is appended to a base address from
 * ServerAddress.map and loaded with Glide, and the name comes from getBank_name.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.Bank;

import java.util.List;

/**
 * Shop rows of the village shop list: the logo and the name of each entry.
 */
public class ShopAdapter extends BaseListAdapter<Bank> {

    public ShopAdapter(Context context, List<Bank> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bank_selector, null);
            holder = new ViewHolder();
            holder.iv_logo = (ImageView) convertView.findViewById(R.id.bank_logo_imageView);
            holder.tv_name = (TextView) convertView.findViewById(R.id.bankNameTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Bank data = mList.get(position);
        // Glide loads into the recycled ImageView, replacing whatever picture the row showed
        // before.
        Glide.with(mContext).load(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + data.getLogo()).into(holder.iv_logo);
        holder.tv_name.setText(data.getBank_name());
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_logo;
        TextView tv_name;
    }
}
