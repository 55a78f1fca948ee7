/*
 * Holds one store violation record: a type string, the goods name and default image involved, and
 * the creation time, all strings exposed through getters only.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * Violation record of a store.
 */
public class ViolateIndexBean implements Serializable {

    private String type;
    private String goods_name;
    private String default_image;
    private String create_time;

    public String getType() {
        return type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getCreate_time() {
        return create_time;
    }
}
