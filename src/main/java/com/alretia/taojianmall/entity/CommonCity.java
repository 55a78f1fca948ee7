/*
 * Common-city entry of the filter list, with an id, a display name and a selected flag;
 * getItemType makes the filter adapter treat it as a city row.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;

/**
 * Common city chip of the filter list (item type ITEM_CITY).
 */
public class CommonCity extends BaseItem {

    private String id;
    private boolean selected;
    private String common_city;

    public String getId() {
        return id;
    }

    public String getCommon_city() {
        return common_city;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The same for every instance, so the row type never depends on the data.
     */
    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_CITY;
    }
}
