/*
 * Holds one entry of the user's viewing history: two separate ids, goods_id and view_id, plus the
 * goods name, price and default image, all kept as strings.
 */
package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;

/**
 * Goods the user viewed.
 */
public class HistoryViewObj implements Serializable {

    private String goods_id;
    private String view_id;
    private String goods_name;
    private String price;
    private String default_image;

    public String getGoods_id() {
        return goods_id;
    }

    public String getView_id() {
        return view_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getDefault_image() {
        return default_image;
    }
}
