package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Car brand with its car sizes, for the brand filters.
 */
public class Brand implements Serializable {

    private String brand_name;
    private List<Carsize> carsize;

    public String getBrand_name() {
        return brand_name;
    }

    public List<Carsize> getCarsize() {
        return carsize;
    }
}
