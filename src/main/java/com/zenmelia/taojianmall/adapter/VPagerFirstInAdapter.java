/*
 * Pages through three full-screen drawables in a ViewPager, building an ImageView for a page when
 * the pager asks for it and removing it when the pager drops it. Only the last page gets a click
 * handler, which calls the listener from setOnEnterListener with a null view and that page's
 * index.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenmelia.taojianmall.R;

public class VPagerFirstInAdapter extends PagerAdapter {

    private Context mContext;
    private OnCustomListener listener;

    public VPagerFirstInAdapter(Context context) {
        mContext = context;
    }

    private final int[] resId = new int[]{
            R.drawable.loading_01,
            R.drawable.loading_02,
            R.drawable.loading_03,
    };

    @Override
    public int getCount() {
        return resId.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing references is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = CreateImageView(resId[position]);
        // 最后一页点击进入
        if (getCount()-1 == position) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onCustomerListener(null,position);
                    }
                }
            });
        }
        container.addView(view);
        return (view);
    }

    public void setOnEnterListener(OnCustomListener listener) {
        this.listener = listener;
    }

    private ImageView CreateImageView(int resId) {
        ImageView item = new ImageView(mContext);
        // MATCH_PARENT on both axes with CENTER_CROP fills the page and crops the edges when the
        // image and page ratios differ.
        item.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        item.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.setImageResource(resId);
        return item;

    }

}
