package com.zenmelia.taojianmall.aahome.vinquery.bean;

import java.io.Serializable;

/**
 * Stored path of an uploaded VIN photo.
 */
public class VinUploadImage implements Serializable {

    private String absolutePath;

    public String getAbsolutePath() {
        return absolutePath;
    }
}
