/*
 * Flattens a list of categories into one ListView row sequence. Each category owns getItemCount
 * consecutive rows; the first row of each is drawn as a gray header and is disabled, and the rest
 * as white item rows. getItem and getItemViewType walk the categories in order, subtracting each
 * size until the position falls inside one.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmelia.taojianmall.ui.documentcenter.Category;

import java.util.ArrayList;

/**
 * Grouped document list: each category contributes a header row (its name, on gray) followed by
 * its items.
 */
public class CategoryAdapter extends BaseAdapter {

    private static final int TYPE_CATEGORY_ITEM = 0;
    private static final int TYPE_ITEM = 1;

    private final Context mContext;
    private final ArrayList<Category> mListData;

    public CategoryAdapter(Context context, ArrayList<Category> listData) {
        mContext = context;
        mListData = listData == null ? new ArrayList<Category>() : listData;
    }

    /**
     * The total row count is the sum of every category's count, recomputed on each call.
     */
    @Override
    public int getCount() {
        int count = 0;
        for (Category category : mListData) {
            count += category.getItemCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        // With sizes 3 and 2, position 3 misses the first category (3 is not below 3), advances
        // the start to 3, and returns the second category's item 0.
        int categoryFirstIndex = 0;
        for (Category category : mListData) {
            int size = category.getItemCount();
            int categoryIndex = position - categoryFirstIndex;
            if (categoryIndex < size) {
                return category.getItem(categoryIndex);
            }
            categoryFirstIndex += size;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        int categoryFirstIndex = 0;
        for (Category category : mListData) {
            int size = category.getItemCount();
            int categoryIndex = position - categoryFirstIndex;
            // Index 0 inside a category is its header row.
            if (categoryIndex == 0) {
                return TYPE_CATEGORY_ITEM;
            }
            if (categoryIndex < size) {
                return TYPE_ITEM;
            }
            categoryFirstIndex += size;
        }
        return TYPE_ITEM;
    }

    /**
     * This must match the two type values returned above, since ListView recycles views per type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Header rows cannot be tapped or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_CATEGORY_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView; anything else is replaced with a new one.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        float d = mContext.getResources().getDisplayMetrics().density;
        String text = String.valueOf(getItem(position));
        if (getItemViewType(position) == TYPE_CATEGORY_ITEM) {
            // Padding is in dp: at density 2, 12 dp becomes 24 px; headers get a tighter 6 dp top
            // and bottom.
            tv.setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
            tv.setBackgroundColor(Color.parseColor("#eeeeee"));
            tv.setTextColor(Color.parseColor("#666666"));
        } else {
            tv.setPadding((int) (12 * d), (int) (12 * d), (int) (12 * d), (int) (12 * d));
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.parseColor("#1c1c1c"));
        }
        tv.setText(text);
        return tv;
    }
}
