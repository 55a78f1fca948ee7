/*
 * Serializable, getter-only record of one points exchange: image, goods name, price and add time,
 * all kept as strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Points exchange record.
 */
public class IntegralGoodsListObj implements Serializable {

    private String default_image;
    private String goods_name;
    private String price;
    /**
     * Time is held as text in whatever form it was supplied; no parsing happens here.
     */
    private String add_time;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getAdd_time() {
        return add_time;
    }
}
