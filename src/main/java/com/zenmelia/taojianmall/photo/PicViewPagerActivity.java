/*
 * Shows picture URLs full-screen in a swipeable pager on a black background, with a page counter
 * near the bottom. onCreate reads the list and start index from the launching intent and builds
 * the views in code. It then attaches an adapter that creates one ImageView per page and loads it
 * with Glide. The shared picList backs the adapter's count, each page's URL and the counter text,
 * so it is settled before the adapter is attached.
 */
package com.zenmelia.taojianmall.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer. Extras: "picList" (the picture URLs, a string list) and
 * "position" (the picture shown first, 0 by default). Pages swipe left / right, the counter
 * shows "n/total", and a tap on a picture closes the viewer.
 */
public class PicViewPagerActivity extends FragmentActivity {

    /**
     * Starts empty so the adapter and counter still work when the intent carries no list.
     */
    private List<String> picList = new ArrayList<>();
    private TextView tvIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> list = getIntent().getStringArrayListExtra("picList");
        // If the extra is not a string array list, reads the same key as a Serializable and uses
        // it when it is a List.
        if (list == null) {
            Serializable s = getIntent().getSerializableExtra("picList");
            if (s instanceof List) {
                list = (List<String>) s;
            }
        }
        if (list != null) {
            picList = list;
        }
        // Index of the first picture shown; 0 when absent, and ignored below when outside the
        // list.
        int position = getIntent().getIntExtra("position", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 30 dp to pixels for the gap below the counter, e.g. density 2.0 gives 60 px.
        lp.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(tvIndex, lp);
        setContentView(root);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The identity check works because instantiateItem returns the page view itself as
                // its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                ImageView imageView = new ImageView(PicViewPagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(PicViewPagerActivity.this).load(picList.get(pos)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                showIndex(pos);
            }
        });
        // An out-of-range start, including any value on an empty list, leaves the pager on page 0.
        if (position >= 0 && position < picList.size()) {
            viewPager.setCurrentItem(position);
        }
        // Sets the counter directly, since staying on page 0 reports no page change.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int pos) {
        // The counter is 1-based, e.g. pos 2 of 5 pictures shows "3/5"; an empty list shows
        // nothing.
        tvIndex.setText(picList.isEmpty() ? "" : (pos + 1) + "/" + picList.size());
    }
}
