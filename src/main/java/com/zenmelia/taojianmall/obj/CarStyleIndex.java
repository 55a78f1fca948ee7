/*
 * Describes one car brand with name, logo, initial, parent id, hot and show values, and a list of
 * CarStyle entries. It also reports an item type to code that works through BaseItem. All brand
 * values are Strings with plain accessors, and only itemType has a default.
 */
package com.zenmelia.taojianmall.obj;

import com.zenmelia.taojianmall.bean.BaseItem;

import java.util.ArrayList;

/**
 * 汽车款式对象
 */

public class CarStyleIndex extends BaseItem {

    private String brand_id;
    private String brand_name;
    private String initial;
    private String parent_id;
    /**
     * if_hot and if_show are text rather than booleans, so callers compare them with the exact
     * string they expect.
     */
    private String if_hot;
    private String brand_logo;
    private ArrayList<CarStyle> carsize;
    private String if_show;
    /**
     * Defaults to 1, so every new instance reports type 1 until setItemType changes it.
     */
    private int itemType = 1;

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getIf_show() {
        return if_show;
    }

    public void setIf_show(String if_show) {
        this.if_show = if_show;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getIf_hot() {
        return if_hot;
    }

    public void setIf_hot(String if_hot) {
        this.if_hot = if_hot;
    }

    public ArrayList<CarStyle> getCarsize() {
        return carsize;
    }

    public void setCarsize(ArrayList<CarStyle> carsize) {
        this.carsize = carsize;
    }

    /**
     * Returns the stored field, so code that holds this object as a BaseItem sees the last value
     * passed to setItemType, or 1 if it was never set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
