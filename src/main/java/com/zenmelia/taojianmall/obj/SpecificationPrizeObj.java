/*
 * Holds one item1/item2 combination with its stock, price, code, image and spec_price_id. Two
 * constructors fill it, and setters can change every field except spec_price_id.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Price and stock of one specification combination, posted as JSON.
 */
public class SpecificationPrizeObj implements Serializable {

    private String item1;
    private String item2;
    /**
     * stock and price are boxed. The constructors box their int and double arguments, but setStock
     * and setPrice accept null, and unboxing the getter result after that throws
     * NullPointerException.
     */
    private Integer stock;
    private Double price;
    private String code;
    private String image;
    private String spec_price_id;

    /**
     * Leaves image and spec_price_id null. For example, new SpecificationPrizeObj("a", "b", 5,
     * 9.9, "c") gives stock 5, price 9.9 and a null image.
     */
    public SpecificationPrizeObj(String item1, String item2, int stock, double price, String code) {
        this.item1 = item1;
        this.item2 = item2;
        this.stock = stock;
        this.price = price;
        this.code = code;
    }

    /**
     * Fills all seven fields, and is the only way spec_price_id gets a value in this class.
     */
    public SpecificationPrizeObj(String item1, String item2, int stock, double price, String code, String spec_price_id, String image) {
        this.item1 = item1;
        this.item2 = item2;
        this.stock = stock;
        this.price = price;
        this.code = code;
        this.spec_price_id = spec_price_id;
        this.image = image;
    }

    public String getItem1() {
        return item1;
    }

    public String getItem2() {
        return item2;
    }

    public Integer getStock() {
        return stock;
    }

    public Double getPrice() {
        return price;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
