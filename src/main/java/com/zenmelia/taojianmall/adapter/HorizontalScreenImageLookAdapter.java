/*
 * A plain BaseAdapter that shows one image per BanqueRoomImg, loading each file path directly
 * through Universal Image Loader with cached placeholder options. Each image is capped at the
 * screen width, and a tap on it forwards the view and position to an optional OnCustomListener set
 * through setOnCustomListener.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BanqueRoomImg;

import java.util.ArrayList;

public class HorizontalScreenImageLookAdapter extends BaseAdapter {
    public Context mContext;
    public ArrayList<BanqueRoomImg> list;
    protected OnCustomListener listener;
    /**
     * A blank placeholder shows while loading and for empty or failed URIs; results are cached in
     * memory and on disk and decoded as RGB_565.
     */
    protected DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.list_empturl)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .showImageOnFail(R.drawable.list_empturl)
            .showImageForEmptyUri(R.drawable.list_empturl)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public HorizontalScreenImageLookAdapter(Context mContext, ArrayList<BanqueRoomImg> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0 for each, so items have to be taken
     * from the list field.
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_screen_image_look, null);
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The screen width in pixels is read again on every bind and used as the image's maximum
        // width.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        holder.iv_image.setMaxWidth(width);
        // The file path is used as given, with no base address in front, so it must already be a
        // location the loader can read.
        displayImage(holder.iv_image, list.get(position).getFile_path());
        // Set on each bind so a recycled row reports its current position; without a listener a
        // tap does nothing.
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCustomerListener(v, position);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        public ImageView iv_image;
    }


    /**
     * Loads url into iv_image with the shared options, so an empty URI shows the fallback image.
     */
    public void displayImage(ImageView iv_image, String url) {
        ImageLoader.getInstance().displayImage(url, iv_image, options);
    }


    public void setOnCustomListener(OnCustomListener listener){
        this.listener =listener;
    }

}
