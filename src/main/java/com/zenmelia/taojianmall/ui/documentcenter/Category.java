package com.zenmelia.taojianmall.ui.documentcenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the document rank list: a name (shown as the group header) and its items, in the
 * order they were added.
 */
public class Category {
    private String mCategoryName;
    private List<String> mCategoryItem = new ArrayList<String>();

    public Category(String categoryName) {
        mCategoryName = categoryName;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public void addItem(String itemName) {
        mCategoryItem.add(itemName);
    }

    /**
     * Position 0 is the header (the name); positions from 1 are the items.
     */
    public String getItem(int position) {
        if (position == 0) {
            return mCategoryName;
        }
        return mCategoryItem.get(position - 1);
    }

    /**
     * The header plus the items.
     */
    public int getItemCount() {
        return mCategoryItem.size() + 1;
    }
}
