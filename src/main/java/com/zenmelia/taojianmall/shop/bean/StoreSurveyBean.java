/*
 * Holds eleven String values for a store overview, such as account and frozen amounts, disputes,
 * sales and system messages, each behind a plain getter and setter with no parsing or checks.
 */
package com.zenmelia.taojianmall.shop.bean;

/**
 * No constructor is declared, so every value is null until set, and display code should treat null
 * as absent.
 */
public class StoreSurveyBean {
    /**
     * Money amounts are text; parse them before comparing or adding, since string order puts "9.5"
     * after "10".
     */
    private String account;//账户金额
    private String account_frozen;//账户冻结金额
    private String as;//售后
    private String df;//待付款
    private String disputes;//纠纷
    private String packet;//红包
    private String prom_end;//活动
    private String reply;//评价
    private String sales;//销售单
    private String system;//系统消息
    private String ts;//店铺消息

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getDisputes() {
        return disputes;
    }

    public void setDisputes(String disputes) {
        this.disputes = disputes;
    }

    public String getProm_end() {
        return prom_end;
    }

    public void setProm_end(String prom_end) {
        this.prom_end = prom_end;
    }

    public String getPacket() {
        return packet;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }

    public String getAs() {
        return as;
    }

    public void setAs(String as) {
        this.as = as;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_frozen() {
        return account_frozen;
    }

    public void setAccount_frozen(String account_frozen) {
        this.account_frozen = account_frozen;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
