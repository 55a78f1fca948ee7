/*
 * Holds one description row as content and image strings; content can be changed afterwards, image
 * cannot.
 */
package com.zenmelia.taojianmall.aashop.bmanager.bean;

import java.io.Serializable;

/**
 * Description row of a goods item: a text or an image.
 */
public class StoreGoodsDescriptionBean implements Serializable {

    private String image;
    private String content;

    /**
     * Takes content first and image second, the reverse of the field order.
     */
    public StoreGoodsDescriptionBean(String content, String image) {
        this.content = content;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
