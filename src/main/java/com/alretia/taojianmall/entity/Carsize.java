/*
 * A vehicle variant listed under a Carbase, carrying size id, name, year and volume strings plus a
 * selected flag that starts false. getItemType returns FilterFragmentItemAdapter.ITEM_YEAR, so the
 * filter adapter can give these rows their own view type.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.adapter.FilterFragmentItemAdapter;
import com.zenmelia.taojianmall.bean.BaseItem;

public class Carsize extends BaseItem{
    private static final long serialVersionUID = -3567906262187300067L;

    private String size_id;
    private String carname;
    private String year;
    private String volume;
    /**
     * Changes only through setSelected; nothing here ties it to the parent Carbase's own flag.
     */
    private boolean selected = false;


    @Override
    public int getItemType() {
        return FilterFragmentItemAdapter.ITEM_YEAR;
    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public String getSize_id() {
        return size_id;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarname() {
        return carname;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }
}
