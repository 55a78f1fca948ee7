/*
 * Holds one goods item with a video (id, image, name, price, play_num, good_num and comment_num)
 * as unparsed strings. No field is assigned inside the class, so missing input values stay null.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * Goods with a video.
 */
public class GoodsVideoBean implements Serializable {

    private String goods_id;
    private String default_image;
    private String goods_name;
    private String price;
    private String play_num;
    private String good_num;
    private String comment_num;

    public String getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getGood_num() {
        return good_num;
    }

    public String getComment_num() {
        return comment_num;
    }
}
