/*
 * Brand entry of the filter list, holding the brand's car bases and a mutable selected flag;
 * getItemType tells the filter adapter to lay it out as a brand row.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;
import java.util.List;

/**
 * Brand chip of the filter list (item type ITEM_BRAND).
 */
public class Brand2 extends BaseItem {

    /**
     * Not part of the brand data itself; it starts false and only setSelected changes it.
     */
    private boolean selected;
    private String brand_id;
    private List<Carbase> carbase;
    private String brand_name;

    public String getBrand_id() {
        return brand_id;
    }

    public List<Carbase> getCarbase() {
        return carbase;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_BRAND;
    }
}
