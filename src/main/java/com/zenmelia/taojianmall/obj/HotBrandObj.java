/*
 * Read-only pair of a brand logo and brand name, both text with no setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Hot car brand.
 */
public class HotBrandObj implements Serializable {

    private String brand_logo;
    private String brand_name;

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
