/*
 * Combines both payment providers' parameters in one class: the five WeChat fields (partner id,
 * prepay id, nonce, timestamp, sign) and Alipay's single orderString. A caller reads only the
 * group for the provider in use, and fields nobody filled read as null.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Payment parameters for either WeChat or Alipay.
 */
public class WxAndAliPayBean implements Serializable {

    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String orderString;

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

    public String getOrderString() {
        return orderString;
    }
}
