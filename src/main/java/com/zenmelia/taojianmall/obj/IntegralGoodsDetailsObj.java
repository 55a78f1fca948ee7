/*
 * Serializable holder for one points-store item's image, name, price, id and description, read
 * through plain getters with no setter or constructor.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Detail of a goods item of the points store.
 */
public class IntegralGoodsDetailsObj implements Serializable {

    private String default_image;
    private String goods_name;
    /**
     * Price is kept as text, so any arithmetic needs parsing first and fails on a non-numeric
     * value.
     */
    private String price;
    private String goods_id;
    private String description;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getDescription() {
        return description;
    }
}
