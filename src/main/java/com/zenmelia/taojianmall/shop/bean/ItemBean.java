/*
 * Pairs two price strings and can be serialized. The second price is kept in reduce_price but is
 * read and written through the give_price constructor argument and accessors.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

public class ItemBean implements Serializable {

    private String full_price;
    /**
     * Anything that works on field names, such as Java serialization, sees reduce_price, not
     * give_price.
     */
    private String reduce_price;

    public ItemBean(String full_price, String give_price) {
        this.full_price = full_price;
        this.reduce_price = give_price;
    }

    public String getFull_price() {
        return full_price;
    }

    public void setFull_price(String full_price) {
        this.full_price = full_price;
    }

    public String getGive_price() {
        return reduce_price;
    }

    public void setGive_price(String give_price) {
        this.reduce_price = give_price;
    }
}
