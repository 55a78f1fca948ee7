package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * Guess-you-like goods, also a row of the home list (item type 4).
 */
public class GuessULikeBean implements Serializable, MultiItemEntity {

    private String goods_name;
    private String price;
    private String default_image;
    private String goods_id;
    private String store_type;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getStore_type() {
        return store_type;
    }

    @Override
    public int getItemType() {
        // Home list type 4: one guess-you-like goods row.
        return 4;
    }
}
