/*
 * Read-only holder of vehicle base data: brand, size name, year, volume and logo, all as text
 * without setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Basic vehicle data of a parts query result.
 */
public class Basic implements Serializable {

    private String brand_name;
    private String size_name;
    /**
     * The year is text; parse it before any numeric comparison.
     */
    private String year;
    private String volume;
    private String logo;

    public String getBrand_name() {
        return brand_name;
    }

    public String getSize_name() {
        return size_name;
    }

    public String getYear() {
        return year;
    }

    public String getVolume() {
        return volume;
    }

    public String getLogo() {
        return logo;
    }
}
