/*
 * Read-only record of type, money, add_time and remark strings. money stays text, so a null or
 * non-numeric amount is not caught here.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Red packet record.
 */
public class RredPacketListObj implements Serializable {

    private String type;
    private String money;
    private String add_time;
    private String remark;

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getRemark() {
        return remark;
    }
}
