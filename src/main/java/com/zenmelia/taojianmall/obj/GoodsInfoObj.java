package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Goods line of an order that can be evaluated.
 */
public class GoodsInfoObj implements Serializable {

    private String goods_id;
    private String spec_id;
    private String goods_image;

    public String getGoods_id() {
        return goods_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public String getGoods_image() {
        return goods_image;
    }
}
