/*
 * Goods shown inside a logistics message: the name and image to display and the goods id. It has
 * only getters, so nothing in this class changes its fields.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Goods summary attached to a logistics message.
 */
public class GoodData implements Serializable {

    private String goods_name;
    private String goods_image;
    private String goods_id;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
