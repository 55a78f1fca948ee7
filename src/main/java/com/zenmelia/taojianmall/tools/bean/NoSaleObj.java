/*
 * Holds one order line with no after-sale request: rec_id, goods name, quantity, order_sn, status
 * and goods image, all strings; extending AfterSaleObj lets it stand wherever an AfterSaleObj is
 * expected.
 */
package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;

/**
 * Order line that has no after-sale request yet.
 */
public class NoSaleObj extends AfterSaleObj implements Serializable {

    private String rec_id;
    private String goods_name;
    private String quantity;
    private String order_sn;
    private String status;
    private String goods_image;

    public String getRec_id() {
        return rec_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getGoods_image() {
        return goods_image;
    }
}
