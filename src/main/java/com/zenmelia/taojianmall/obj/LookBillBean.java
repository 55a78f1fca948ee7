package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Address of an issued invoice.
 */
public class LookBillBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
