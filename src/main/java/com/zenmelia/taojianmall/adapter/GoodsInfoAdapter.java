/*
 * Feeds a list or grid view with one image cell per OrderIndex.GoodsBean, loading each item's
 * goods image through GlideUtil. The list is held by reference and getCount reads its size
 * directly, so it must not be null, and later edits to it appear once the view redraws.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.OrderIndex;

import java.util.List;

public class GoodsInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderIndex.GoodsBean> goodsInfoList;

    public GoodsInfoAdapter(Context mContext, List<OrderIndex.GoodsBean> goodsInfoList) {
        this.mContext = mContext;
        this.goodsInfoList = goodsInfoList;
    }

    @Override
    public int getCount() {
        return goodsInfoList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated and its ImageView looked up only when none is passed in; a recycled
        // view hands back the cached holder from its tag, which skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, null);
            holder.iv_image = convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.showRect(goodsInfoList.get(position).getGoodsImage(), holder.iv_image, 2);
        return convertView;
    }

    private class ViewHolder{
        private ImageView iv_image;
    }
}
