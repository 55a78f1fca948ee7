/*
 * Backs a ViewPager of pictures. instantiateItem builds a new ImageView for each page, has Glide
 * load the item's file_path into it, adds it to the pager container and returns the view itself as
 * the page key, so isViewFromObject compares a view with itself and destroyItem removes that view
 * again. The listener is read when a picture is tapped, so it can be set after the pages exist.
 */
package com.zenmelia.taojianmall.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenmelia.taojianmall.obj.BanqueRoomImg;

import java.util.ArrayList;

/**
 * Pages of the document image viewer: one picture (file_path) per page. A tap on a picture goes
 * to the OnCustomListener with its position.
 */
public class PopBannerAdapter extends PagerAdapter {

    private final ArrayList<BanqueRoomImg> list;
    private final Activity activity;
    private OnCustomListener listener;

    public PopBannerAdapter(ArrayList<BanqueRoomImg> list, Activity activity) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing; a non-null
        // list is kept by reference, not copied.
        this.list = list == null ? new ArrayList<BanqueRoomImg>() : list;
        this.activity = activity;
    }

    public void setOnCustomListener(OnCustomListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so an
        // edited list never keeps showing old pictures.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(list.get(position).getFile_path()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is captured when the page is built; since every page is rebuilt
                    // after a data change, it stays in step with the list.
                    listener.onCustomerListener(v, position);
                }
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
