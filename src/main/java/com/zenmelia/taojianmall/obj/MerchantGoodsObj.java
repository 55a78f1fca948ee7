/*
 * Serializable, getter-only listing entry for one seller goods item: image, name, price, sales
 * count, collect count, if_show and goods id, all strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Goods of the seller.
 */
public class MerchantGoodsObj implements Serializable {

    private String default_image;
    private String goods_name;
    private String price;
    /**
     * Counts are text, so sorting them numerically needs parsing; compared as strings, "9" sorts
     * after "10".
     */
    private String sale_num;
    private String collect_num;
    /**
     * if_show is a string with no permitted values defined in this class.
     */
    private String if_show;
    private String goods_id;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getIf_show() {
        return if_show;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
