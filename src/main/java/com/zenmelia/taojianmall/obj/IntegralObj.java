/*
 * Serializable, getter-only entry of a points record: memo, add time, type and point amount, all
 * strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Points record.
 */
public class IntegralObj implements Serializable {

    private String memo;
    private String add_time;
    /**
     * Type is a plain string; no set of allowed values is defined here.
     */
    private String type;
    private String integral;

    public String getMemo() {
        return memo;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getType() {
        return type;
    }

    public String getIntegral() {
        return integral;
    }
}
