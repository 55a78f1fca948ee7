/*
 * Pairs a deposit category name with its money amount, both kept as unparsed strings and read
 * through getters.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * Deposit category with its amount.
 */
public class BailCateBean implements Serializable {

    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
