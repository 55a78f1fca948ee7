/*
 * Holds the seller's view of one after-sale case: goods image, name and id, the disagree_reason
 * text and a list of image strings.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * After-sale detail as the seller sees it.
 */
public class SaleDetailBean implements Serializable {

    private String goods_image;
    private String goods_name;
    private String goods_id;
    private String disagree_reason;
    /**
     * Null when the input has no images; otherwise the list is returned as given, in input order.
     */
    private List<String> image;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getDisagree_reason() {
        return disagree_reason;
    }

    public List<String> getImage() {
        return image;
    }
}
