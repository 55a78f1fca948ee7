/*
 * Carries a store authentication request and its review outcome as read-only strings.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Store authentication request as submitted, with its review state.
 */
public class AuthDetailBean implements Serializable {

    /**
     * Raw review state; the bean defines no allowed values, so callers compare the string
     * themselves.
     */
    private String auth_status;
    private String use_person;
    private String email;
    private String phone;
    /**
     * Set independently of auth_status; nothing here links the two.
     */
    private String refuse_reason;
    private String type;
    private String auth_id;

    public String getAuth_status() {
        return auth_status;
    }

    public String getUse_person() {
        return use_person;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getType() {
        return type;
    }

    public String getAuth_id() {
        return auth_id;
    }
}
