package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Url of an uploaded image.
 */
public class UploadImgObj implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
