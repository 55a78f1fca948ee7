/*
 * Read-only entry that holds type, money, balance, create_time, tel, order_sn and remark as
 * strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Red packet income detail.
 */
public class RedPacketDetailObj implements Serializable {

    private String type;
    /**
     * money and balance are independent strings. Nothing here derives the balance from earlier
     * entries or checks that the two agree.
     */
    private String money;
    private String create_time;
    private String tel;
    private String balance;
    private String order_sn;
    private String remark;

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTel() {
        return tel;
    }

    public String getBalance() {
        return balance;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRemark() {
        return remark;
    }
}
