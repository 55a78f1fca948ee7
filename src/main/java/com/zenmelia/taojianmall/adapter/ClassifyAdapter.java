/*
 * Shows merchant product categories, one row per MerchantClassifyObj with its three-level category
 * path and a product count, reusing row views through a view holder stored in the view's tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.MerchantClassifyObj;

import java.util.List;

public class ClassifyAdapter extends BaseListAdapter<MerchantClassifyObj> {

    public ClassifyAdapter(Context context, List<MerchantClassifyObj> list) {
        super(context, list, -1);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder;
        MerchantClassifyObj info = mList.get(position);
        if (v == null) {
            holder = new ViewHolder();
            v = mInflater.inflate(R.layout.item_classify, null);
            holder.tv_title = (TextView) v.findViewById(R.id.tv_title);
            holder.tv_number = (TextView) v.findViewById(R.id.tv_number);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Joins the three levels with slashes, so top "Food", second "Snacks" and third "Nuts"
        // read Food/Snacks/Nuts.
        holder.tv_title.setText(info.getTopCate() + "/" + info.getSecondCate() + "/" + info.getThirdCate());
        // The count from getCate_num() is concatenated into a fixed label as plain text, with no
        // number formatting.
        holder.tv_number.setText("共" + info.getCate_num() + "个产品");
        return v;
    }

    private class ViewHolder {
        public TextView tv_title, tv_number;
    }
}
