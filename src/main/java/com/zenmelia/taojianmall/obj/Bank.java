package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Bank the user can pick when binding a card.
 */
public class Bank implements Serializable {

    private String logo;
    private String bank_name;
    private String c_id;

    public String getLogo() {
        return logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getC_id() {
        return c_id;
    }
}
