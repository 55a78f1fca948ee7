package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Real-name authentication of the user, needed before a bank card can be bound.
 */
public class AuthUserDetailBean implements Serializable {

    private String truth_name;
    private String card_id;
    private String auth_status;
    private String refuse_reason;
    private String exp_time;

    public String getTruth_name() {
        return truth_name;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getExp_time() {
        return exp_time;
    }
}
