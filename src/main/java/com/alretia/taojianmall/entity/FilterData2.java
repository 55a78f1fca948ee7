/*
 * A group row in the vehicle-model filter: a name, a selected flag that starts false, and the
 * Brand2 list under it. getItemType returns FilterFragmentItemAdapter.ITEM_ZIMU, so that adapter
 * gives it its own row type, separate from Carbase and Carsize rows.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;

import java.util.List;

public class FilterData2 extends BaseItem {
    private static final long serialVersionUID = -7006112557964276580L;

    private String name;
    private boolean selected = false;
    private List<Brand2> brand;


    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_ZIMU;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setBrand(List<Brand2> brand) {
        this.brand = brand;
    }

    public List<Brand2> getBrand() {
        return brand;
    }
}
