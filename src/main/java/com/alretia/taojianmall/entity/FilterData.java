package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Letter group of the car filter with its brands.
 */
public class FilterData implements Serializable {

    private String name;
    private List<Brand> brand;

    public String getName() {
        return name;
    }

    public List<Brand> getBrand() {
        return brand;
    }
}
