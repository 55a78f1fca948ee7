/*
 * Lists CommodityEvaluationObj reviews with the portrait, user name, time, spec text, content and
 * a nested MyGridView of review images. getView recycles rows through a ViewHolder tag. For a row
 * that has images, it hands the image list to a new EvaluateImageAdapter, which loads each picture
 * with the same URL prefix. Portraits load through Universal Image Loader with options.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.CommodityEvaluationObj;
import com.zenmelia.taojianmall.widget.MyGridView;

import java.util.ArrayList;

public class EvaluateDetailsAdapter extends BaseAdapter {
    /**
     * Same loading options as the other review adapters: one placeholder for loading, an empty URI
     * and failure; a reset before each load; memory and disk caching; and RGB_565 decoding.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    private Context mContext;
    private ArrayList<CommodityEvaluationObj> commodityEvaluationList;

    public EvaluateDetailsAdapter(Context mContext, ArrayList<CommodityEvaluationObj> commodityEvaluationList) {
        this.mContext = mContext;
        this.commodityEvaluationList = commodityEvaluationList;
    }

    public int getCount() {
        return commodityEvaluationList.size();
    }

    public Object getItem(int position) {
        // Always null; read commodityEvaluationList by position instead.
        return null;
    }

    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_details, null);
            holder.iv_user_image = ((ImageView) convertView.findViewById(R.id.iv_user_image));
            holder.iv_user_name = ((TextView) convertView.findViewById(R.id.iv_user_name));
            holder.tv_evaluate_time = ((TextView) convertView.findViewById(R.id.tv_evaluate_time));
            holder.tv_guige = ((TextView) convertView.findViewById(R.id.tv_guige));
            holder.tv_evaluate_content = ((TextView) convertView.findViewById(R.id.tv_evaluate_content));
            holder.my_list = ((MyGridView) convertView.findViewById(R.id.my_list));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        displayImage(holder.iv_user_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example") + commodityEvaluationList.get(position).getPortrait());
        holder.iv_user_name.setText(commodityEvaluationList.get(position).getUser_name());
        holder.tv_evaluate_time.setText(commodityEvaluationList.get(position).getAddtime());
        // The spec is prefixed with 规格 and a space, e.g. a spec of Red shows as 规格 Red.
        holder.tv_guige.setText("规格 " + commodityEvaluationList.get(position).getSpec());
        holder.tv_evaluate_content.setText(commodityEvaluationList.get(position).getContent());
        // Both branches set visibility because a recycled row keeps the visibility from its last
        // bind; otherwise a row with images shown after one without would stay hidden. getImages
        // must not return null here.
        if (commodityEvaluationList.get(position).getImages().size() == 0){
            holder.my_list.setVisibility(View.GONE);
        }else{
            holder.my_list.setVisibility(View.VISIBLE);
            // A new inner adapter is made on every bind, so the grid shows this row's images and
            // not those of the row it was recycled from.
            holder.my_list.setAdapter(new EvaluateImageAdapter(mContext,commodityEvaluationList.get(position).getImages()));
        }
        return convertView;
    }

    /**
     * Loads url into iv asynchronously with the options above.
     */
    public void displayImage(ImageView iv, String url) {
        ImageLoader.getInstance().displayImage(url, iv, options);
    }

    private class ViewHolder {
        private ImageView iv_user_image;
        private TextView iv_user_name;
        private TextView tv_guige;
        private TextView tv_evaluate_content;
        private MyGridView my_list;
        private TextView tv_evaluate_time;
    }
}
