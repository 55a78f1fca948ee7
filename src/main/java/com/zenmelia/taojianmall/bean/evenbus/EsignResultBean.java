package com.zenmelia.taojianmall.bean.evenbus;

import java.io.Serializable;

/**
 * EventBus event carrying the result of the e-sign SDK.
 */
public class EsignResultBean implements Serializable {

    private String key;
    private String res;

    public String getKey() {
        return key;
    }

    public String getRes() {
        return res;
    }
}
