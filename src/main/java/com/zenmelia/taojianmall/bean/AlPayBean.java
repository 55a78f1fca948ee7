package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Signed Alipay order string returned by the server for payment or recharge.
 */
public class AlPayBean implements Serializable {

    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
