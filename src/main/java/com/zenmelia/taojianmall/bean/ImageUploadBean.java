package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Server answer to an image upload: the stored image path.
 */
public class ImageUploadBean implements Serializable {

    private String data;
    private String url;

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
