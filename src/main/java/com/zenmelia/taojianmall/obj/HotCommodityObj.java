/*
 * Read-only goods card data: default image, name, discount and price, all as text without setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Hot goods shown on the home page.
 */
public class HotCommodityObj implements Serializable {

    private String default_image;
    private String goods_name;
    /**
     * Discount and price are text; parse both before calculating with them.
     */
    private String discount;
    private String price;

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
}
