/*
 * Stores an activity id, name and discount given to the constructor. With no getters or setters,
 * the fields are reached only through serialization or reflection.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * Promotion a goods item takes part in.
 */
public class GoodsActivitysBean implements Serializable {

    private String activity_id;
    private String activity_name;
    private String discount;

    public GoodsActivitysBean(String activity_id, String activity_name, String discount) {
        this.activity_id = activity_id;
        this.activity_name = activity_name;
        this.discount = discount;
    }
}
