/*
 * Adapts a list of image paths for a grid of review pictures, with one ImageView per path. Each
 * URL is the ServerAddress.map result followed by the path. The image loads asynchronously with
 * Universal Image Loader into an ImageView recycled through the ViewHolder tag.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class EvaluateImageAdapter extends BaseAdapter {

    /**
     * The list_empturl placeholder covers loading, an empty URI and failure.
     * resetViewBeforeLoading blanks a recycled cell, so it does not show the previous picture
     * while the new one loads.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    private Context mContext;
    private ArrayList<String> evaluationImageList;

    public EvaluateImageAdapter(Context mContext, ArrayList<String> evaluationImageList) {
        this.mContext = mContext;
        this.evaluationImageList = evaluationImageList;
    }

    @Override
    public int getCount() {
        // One cell per path; an empty list gives an empty grid.
        return evaluationImageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; the path can only be read through evaluationImageList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_image, null);
            holder.iv_evaluate_image = ((ImageView) convertView.findViewById(R.id.iv_evaluate_image));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The path is appended directly to the mapped prefix with no separator, e.g. img/a.jpg
        // goes straight after it, so any slash between them must come from one of the two parts.
        displayImage(holder.iv_evaluate_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall-host.example") + evaluationImageList.get(position));
        return convertView;
    }

    public void displayImage(ImageView iv, String url) {
        ImageLoader.getInstance().displayImage(url, iv, options);
    }

    private class ViewHolder {
        private ImageView iv_evaluate_image;
    }
}
