/*
 * Read-only pair of a courier company name and its code, both text without setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Courier company with its code.
 */
public class CourierCompanyObj implements Serializable {

    private String company;
    private String code;

    public String getCompany() {
        return company;
    }

    public String getCode() {
        return code;
    }
}
