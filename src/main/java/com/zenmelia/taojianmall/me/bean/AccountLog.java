/*
 * Read-only holder of one wallet log row; no setter exists, so each value stays null until
 * something outside this class fills it.
 */
package com.zenmelia.taojianmall.me.bean;

import java.io.Serializable;

/**
 * One row of the wallet transaction record.
 */
public class AccountLog implements Serializable {

    private String portrait;
    private String memo;
    private String create_time;
    /**
     * The amount is kept as text, so parse it before any arithmetic.
     */
    private String money;
    private String a_id;

    public String getPortrait() {
        return portrait;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getA_id() {
        return a_id;
    }
}
