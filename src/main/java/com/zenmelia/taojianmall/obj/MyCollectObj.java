/*
 * Serializable, getter-only collected goods entry with image, name, if_show, discount, price, cid,
 * cate_id and goods id.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Collected goods.
 */
public class MyCollectObj implements Serializable {

    private String default_image;
    private String goods_name;
    private String if_show;
    private String discount;
    private String price;
    /**
     * Three id fields, cid, cate_id and goods_id, each returned by its own getter; the class does
     * not relate them to one another.
     */
    private String cid;
    private String cate_id;
    private String goods_id;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getIf_show() {
        return if_show;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice() {
        return price;
    }

    public String getCid() {
        return cid;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
