/*
 * Province entry of the filter list, with an id, a display name and a selected flag; getItemType
 * makes the filter adapter lay it out as a province row.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;

/**
 * Province chip of the filter list (item type ITEM_PROVICE).
 */
public class OtherProvinces extends BaseItem {

    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;
    private String id;
    private String other_provinces;

    public String getId() {
        return id;
    }

    public String getOther_provinces() {
        return other_provinces;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_PROVICE;
    }
}
