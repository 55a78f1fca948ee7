package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Evaluation of one goods item being uploaded, with its image urls.
 */
public class Evaluation implements Serializable {

    private String is_image;
    private String images;

    public void setIs_image(String is_image) {
        this.is_image = is_image;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
