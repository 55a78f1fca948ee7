/*
 * Read-only view of one bound card, its number and its per-transaction and daily limits, all kept
 * as strings.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Details and limits of one bound card.
 */
public class BankCardInfo implements Serializable {

    private String bind_id;
    private String bank_name;
    private String type;
    private String bank_no;
    /**
     * Both limits are text; parse them before comparing with an amount, and expect null if the
     * answer omits them.
     */
    private String one_limit;
    private String day_limit;

    public String getBind_id() {
        return bind_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getType() {
        return type;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getOne_limit() {
        return one_limit;
    }

    public String getDay_limit() {
        return day_limit;
    }
}
