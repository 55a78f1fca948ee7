/*
 * Serializable, getter-only summary of a points-store item: its id, image, name and the points it
 * costs.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Goods item of the points store.
 */
public class IntegralGoodsObj implements Serializable {

    private String goods_id;
    private String default_image;
    private String goods_name;
    /**
     * Point cost is a string, so comparing it with a balance requires parsing it to a number
     * first.
     */
    private String integral;

    public String getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getIntegral() {
        return integral;
    }
}
