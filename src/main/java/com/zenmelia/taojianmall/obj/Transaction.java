/*
 * Read-only record of memo, add_time and money strings. money is not parsed, so its sign and
 * format are as supplied.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Account record of the seller.
 */
public class Transaction implements Serializable {

    private String memo;
    private String add_time;
    private String money;

    public String getMemo() {
        return memo;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }
}
