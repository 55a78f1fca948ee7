/*
 * Category row with id, name and image text plus one mutable check flag.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Second-level goods category.
 */
public class CommodityTwoClassifyObj implements Serializable {

    /**
     * As a Java boolean it starts false; only setCheck changes it.
     */
    private boolean check;
    private String cate_id;
    private String cate_name;
    private String imagenail;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getImagenail() {
        return imagenail;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
