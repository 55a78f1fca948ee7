/*
 * Read-only record of packet_log_id, remark and money. money is kept as text, so any sum or
 * comparison needs a parse first.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Red packet of the user.
 */
public class RedPackageItemObj implements Serializable {

    private String packet_log_id;
    private String remark;
    private String money;

    public String getPacket_log_id() {
        return packet_log_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }
}
