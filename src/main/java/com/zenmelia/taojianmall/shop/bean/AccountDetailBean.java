/*
 * Holds one wallet transaction (money, account_type, gather_name, create_time, pay_type, balance
 * and sn) as strings read through getters. Nothing in the class assigns the fields, so they stay
 * null until deserialization fills them, and no value is parsed or checked here.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * One wallet transaction as shown on the transaction detail screen.
 */
public class AccountDetailBean implements Serializable {

    private String money;
    private String account_type;
    private String gather_name;
    private String create_time;
    private String pay_type;
    private String balance;
    private String sn;

    public String getMoney() {
        return money;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getGather_name() {
        return gather_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getBalance() {
        return balance;
    }

    public String getSn() {
        return sn;
    }
}
