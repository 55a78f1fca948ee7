/*
 * Read-only holder of one review row shown to the seller. Every value, including create_time and
 * attitude_towards, is a string, so any formatting or parsing falls to the caller.
 */
package com.zenmelia.taojianmall.aashop.fcomment.bean;

import java.io.Serializable;

/**
 * Evaluation of the seller goods.
 */
public class ShopCommentItem implements Serializable {

    /**
     * No setters or constructor exist, so the fields stay null unless filled from outside this
     * class.
     */
    private String create_time;
    private String goods_name;
    private String spec_name;
    private String order_sn;
    private String content;
    private String attitude_towards;
    private String goods_image;
    private String eva_id;

    public String getCreate_time() {
        return create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getContent() {
        return content;
    }

    public String getAttitude_towards() {
        return attitude_towards;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getEva_id() {
        return eva_id;
    }
}
