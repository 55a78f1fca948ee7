/*
 * Carries both identifiers of a newly created order as strings, readable through two getters and
 * with no setters.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Order created by the submit call.
 */
public class SubmitResult implements Serializable {

    private String order_sn;
    private String order_id;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_id() {
        return order_id;
    }
}
