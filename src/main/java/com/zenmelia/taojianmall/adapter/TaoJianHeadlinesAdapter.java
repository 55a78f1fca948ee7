/*
 * Shows TopAdsObj entries as rows with a name and an image loaded through Universal Image Loader
 * from a mapped server address plus the entry's url value. getView reuses rows through a
 * ViewHolder kept in the view tag and sets both fields again for each position.
 * setOnCustomListener stores an optional listener in the protected field.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.TopAdsObj;

import java.util.ArrayList;

public class TaoJianHeadlinesAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list, not a copy, so getCount reflects its current size.
     */
    private ArrayList<TopAdsObj> topAdsList;

    protected OnCustomListener listener;

    /**
     * Load settings: one placeholder for loading, empty URI and failure; the view is reset before
     * loading so recycled rows do not show a stale picture; images are cached in memory and on
     * disk and decoded as RGB_565, which uses half the memory of ARGB_8888.
     */
    public DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl) //设置图片在下载期间显示的图片
            .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
            .showImageForEmptyUri(R.drawable.list_empturl)//设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.list_empturl)  //设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public TaoJianHeadlinesAdapter(Context context, ArrayList<TopAdsObj> topAdsList) {
        this.mContext = context;
        this.topAdsList = topAdsList;
    }

    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, options);

    }

    @Override
    public int getCount() {
        return topAdsList.size();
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated and its views looked up only when the list has no recycled view to
        // pass in; after that, the holder from the tag gives the same views without searching
        // again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.item_taojian_headlines, null);

            viewHolder.rl_top_item = (RelativeLayout) convertView.findViewById(R.id.rl_top_item);
            viewHolder.tv_top_content = (TextView) convertView.findViewById(R.id.tv_top_content);
            viewHolder.iv_top_image = (ImageView) convertView.findViewById(R.id.iv_top_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_top_content.setText(topAdsList.get(position).getName());
        // The URL is the string from ServerAddress.map for the base address with the entry's url
        // value appended, so url is joined to that base as is.
        displayImage(viewHolder.iv_top_image, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + topAdsList.get(position).getUrl());

        return convertView;
    }

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    private class ViewHolder {
        private RelativeLayout rl_top_item;
        private TextView tv_top_content;
        private ImageView iv_top_image;
    }
}
