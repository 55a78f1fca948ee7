/*
 * Holds five wallet values, all as Strings. An instance is either built at once through the
 * five-argument constructor or built empty and filled through setters.
 */
package com.zenmelia.taojianmall.obj;

/**
 * 钱包
 */
public class CashObj {

    private String money;
    private String unionpay;
    private String account_frozen;
    private String is_store;
    private String margin;

    /**
     * Arguments are taken in declaration order. Swapping two String arguments still compiles, but
     * then each value lands in the wrong field.
     */
    public CashObj(String money, String unionpay, String account_frozen, String is_store, String margin) {
        this.money = money;
        this.unionpay = unionpay;
        this.account_frozen = account_frozen;
        this.is_store = is_store;
        this.margin = margin;
    }

    /**
     * Leaves every field null, so any getter called before its setter returns null.
     */
    public CashObj() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
    }

    public String getAccount_frozen() {
        return account_frozen;
    }

    public void setAccount_frozen(String account_frozen) {
        this.account_frozen = account_frozen;
    }

    public String getIs_store() {
        return is_store;
    }

    public void setIs_store(String is_store) {
        this.is_store = is_store;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }
}
