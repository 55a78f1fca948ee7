package com.zenmelia.taojianmall.aahome.vinquery.bean;

import java.io.Serializable;

/**
 * VIN read from a photo.
 */
public class VinGetBean implements Serializable {

    private String vin;

    public String getVin() {
        return vin;
    }
}
