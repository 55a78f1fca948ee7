/*
 * Holds one month's store settlement (sale_num, sale_money, commission_rate, commission and
 * is_invoice) as strings read through getters. No arithmetic links the values here: commission is
 * returned as given, not computed from the rate.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * Monthly settlement of a store.
 */
public class InvoiceDetailBean implements Serializable {

    private String month;
    private String sale_num;
    private String sale_money;
    private String commission_rate;
    private String commission;
    private String is_invoice;

    public String getMonth() {
        return month;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public String getCommission() {
        return commission;
    }

    public String getIs_invoice() {
        return is_invoice;
    }
}
