/*
 * One selectable feedback type as a value and type string pair, both read-only.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Feedback type the user can choose.
 */
public class FanKuiTypeBean implements Serializable {

    private String value;
    private String type;

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
