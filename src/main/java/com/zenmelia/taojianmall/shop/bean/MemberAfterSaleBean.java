/*
 * Describes one buyer after-sale request: status, goods image and name, after_sale_sn, after_date
 * and as_id, all strings. The class only exposes getters, so the status comes back as raw text and
 * is not mapped to any label here.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * After-sale request of a buyer.
 */
public class MemberAfterSaleBean implements Serializable {

    private String after_sale_status;
    private String goods_image;
    private String goods_name;
    private String after_sale_sn;
    private String after_date;
    private String as_id;

    public String getAfter_sale_status() {
        return after_sale_status;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getAfter_sale_sn() {
        return after_sale_sn;
    }

    public String getAfter_date() {
        return after_date;
    }

    public String getAs_id() {
        return as_id;
    }
}
