/*
 * Splits a goods list into pages of six and shows each page as a three-column RecyclerView grid
 * backed by HotAndLikeAdapter. getCount derives the number of pages, and instantiateItem cuts the
 * matching slice of the list for each page.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.GuessULikeBean;

import java.util.List;

public class HotAndLikeViewPageAdapter extends PagerAdapter {
    private Context mContext;
    private List<GuessULikeBean> data;
    /**
     * These hold only the most recently built page's adapter and grid, because each
     * instantiateItem call overwrites them.
     */
    private HotAndLikeAdapter hlAdapter;
    private RecyclerView rlv_part;

    public HotAndLikeViewPageAdapter(Context mContext, List<GuessULikeBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Rounds up: 12 items give 2 pages, and 14 give 14/6 + 1 = 3 pages; a null or empty list
        // gives none.
        if (data != null && data.size() > 0) {
            if (data.size() % 6 == 0)
                return data.size() / 6;
            else
                return data.size() / 6 + 1;
        } else
            return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int startPos = position * 6;
        int endPos = startPos + 6;
        // Clamps the last page: with 14 items, page 2 starts at 12 and ends at 14 instead of 18.
        if (endPos >= data.size()) {
            endPos = data.size();
        }
        // subList is a view onto data, so data must not change size while pages built from it are
        // shown.
        List<GuessULikeBean> sublist = data.subList(startPos, endPos);
        LinearLayout ll_top = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.hot_and_like_recycler_layout, null);
        rlv_part = (RecyclerView) ll_top.findViewById(R.id.rlv_part);
        hlAdapter = new HotAndLikeAdapter(sublist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rlv_part.setLayoutManager(gridLayoutManager);
        rlv_part.setAdapter(hlAdapter);
        // The grid's listener does nothing; taps are handled by the listener HotAndLikeAdapter
        // sets on each item view.
        hlAdapter.setOnItemClickListener((adapter, view, position1) -> {});
        container.addView(ll_top);
        return ll_top;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
