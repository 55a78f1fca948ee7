/*
 * Holds a full price and a give price as strings, set together by the constructor. Unlike
 * ItemBean, it is not Serializable, and its field names match its accessors.
 */
package com.zenmelia.taojianmall.shop.bean;

public class ItemGiveBean {

    private String full_price;
    private String give_price;

    public ItemGiveBean(String full_price, String give_price) {
        this.full_price = full_price;
        this.give_price = give_price;
    }

    public String getFull_price() {
        return full_price;
    }

    public void setFull_price(String full_price) {
        this.full_price = full_price;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }
}
