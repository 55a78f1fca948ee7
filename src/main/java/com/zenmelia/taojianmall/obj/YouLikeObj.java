/*
 * Carries one recommended goods item (image, name, discount, price and id) as strings read through
 * getters only. No field is assigned inside the class, so each stays null unless deserialization
 * fills it.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Recommended goods.
 */
public class YouLikeObj implements Serializable {

    private String default_image;
    private String goods_name;
    private String discount;
    private String price;
    private String goods_id;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
