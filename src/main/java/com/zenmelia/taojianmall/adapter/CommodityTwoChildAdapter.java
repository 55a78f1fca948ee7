/*
 * Fills a grid with third-level goods categories. Each cell shows a thumbnail and a name, and
 * tapping it opens the goods selection list for that category. The list and context are kept as
 * passed in, and cells reuse views through a tagged holder.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.obj.CommodityTwoClassifyObj;

import java.util.ArrayList;

public class CommodityTwoChildAdapter extends BaseAdapter {
    private ArrayList<CommodityTwoClassifyObj> commodityTwoClassifyList;
    private Context context;

    public CommodityTwoChildAdapter(ArrayList<CommodityTwoClassifyObj> commodityTwoClassifyList,
                                    Context context) {
        this.commodityTwoClassifyList = commodityTwoClassifyList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return commodityTwoClassifyList.size();
    }

    /**
     * Cells are read straight from the list by position; this returns null for every position, so
     * getItemAtPosition on the grid yields no item.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commoditytwochild, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The thumbnail is loaded only when a URL is present; otherwise the view is cleared.
        if (commodityTwoClassifyList.get(position).getImagenail() != null &&
                !TextUtils.isEmpty(commodityTwoClassifyList.get(position).getImagenail())) {
            GlideUtil.showImageView(commodityTwoClassifyList.get(position).getImagenail(), holder.iv_image);
        } else {
            // Clearing matters on recycled cells, which would otherwise keep the picture of the
            // category they showed before.
            holder.iv_image.setImageDrawable(null);
        }
        holder.tv_title.setText(commodityTwoClassifyList.get(position).getCate_name());
        // The listener sits on the whole cell and captures this cell's position, so tapping
        // position 2 sends the cate_id of the third entry in the list.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommoditySelectionListActivity.class);
                intent.putExtra("cate_id", commodityTwoClassifyList.get(position).getCate_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_image;
        public TextView tv_title;
    }
}
