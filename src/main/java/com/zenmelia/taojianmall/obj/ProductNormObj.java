/*
 * Mutable holder of model, price and rebate strings, each with a getter and a setter. No value is
 * parsed or checked, so a null or non-numeric price passes through unchanged.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Goods specification with its price.
 */
public class ProductNormObj implements Serializable {

    private String model;
    private String price;
    private String rebate;

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    public String getRebate() {
        return rebate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }
}
