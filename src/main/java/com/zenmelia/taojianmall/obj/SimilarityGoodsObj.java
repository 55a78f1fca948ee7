/*
 * Read-only goods summary of goods_id, default_image, goods_name, discount and price. price and
 * discount are strings, so the class neither parses them nor checks that they agree.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Similar goods.
 */
public class SimilarityGoodsObj implements Serializable {

    private String goods_id;
    private String default_image;
    private String goods_name;
    private String discount;
    private String price;

    public String getGoods_id() {
        return goods_id;
    }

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
