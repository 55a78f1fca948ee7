/*
 * Pairs a packet string with a list of RedPackageItemObj entries, filled either through the
 * two-argument constructor or through the setters.
 */
package com.zenmelia.taojianmall.obj;

import java.util.List;

public class RedPackageListObj {
    private String packet;
    List<RedPackageItemObj> list;

    public RedPackageListObj() {

    }

    /**
     * Stores the given list by reference, not as a copy.
     */
    public RedPackageListObj(String packet, List<RedPackageItemObj> list) {
        this.packet = packet;
        this.list = list;
    }

    public String getPacket() {
        return packet;
    }

    public void setPacket(String packet) {
        this.packet = packet;
    }

    public List<RedPackageItemObj> getList() {
        return list;
    }

    public void setList(List<RedPackageItemObj> list) {
        this.list = list;
    }
}
