/*
 * Represents one vehicle entry in a filter list: an id, a name, the Carsize variants under it, and
 * a selected flag. getItemType returns FilterFragmentItemAdapter.ITEM_CARBASE, which lets that
 * adapter tell these rows apart from Carsize and FilterData2 rows.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;

import java.util.List;

public class Carbase extends BaseItem {
    private static final long serialVersionUID = -3567906262187300067L;

    // 车辆id
    private String basic_id;
    private String name;
    private List<Carsize> carsize;
    /**
     * Starts false and changes only through setSelected, so the selection state travels with the
     * item itself.
     */
    private boolean selected = false;


    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_CARBASE;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Carsize> getCarsize() {
        return carsize;
    }

    public void setCarsize(List<Carsize> carsize) {
        this.carsize = carsize;
    }

}
