/*
 * Serializable, getter-only invoice template entry: company, invoice id and the default mark.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Invoice template of the user.
 */
public class MyInvoiceObj implements Serializable {

    private String company;
    private String invoice_id;
    /**
     * The default mark is kept as a string, not a boolean.
     */
    private String is_default;

    public String getCompany() {
        return company;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public String getIs_default() {
        return is_default;
    }
}
