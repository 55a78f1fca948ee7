/*
 * Holds the same five WeChat fields as WxAndAliPayBean but without orderString. All of them are
 * strings, timestamp included, and they are read-only through getters.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * WeChat pay parameters returned by the server.
 */
public class WxPayBean implements Serializable {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
