/*
 * Pages through a fixed list of ImageViews. It adds the view at a position when the pager asks and
 * removes it when the pager drops it, while the list keeps it for the next time.
 */
package com.zenmelia.taojianmall.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pager over ready-made image views, one page each.
 */
public class ImagePaperAdapter extends PagerAdapter {

    private final ArrayList<ImageView> list;

    public ImagePaperAdapter(ArrayList<ImageView> list) {
        this.list = list == null ? new ArrayList<ImageView>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned from instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = list.get(position);
        // A view can have only one parent, so it is detached first if it is still attached
        // elsewhere.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
