/*
 * Serializable red packet view: a balance string plus a list of RredPacketListObj records, each
 * getter returning the stored value.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Red packet balance with its records.
 */
public class MyRedPackageObj implements Serializable {

    private String balance;
    private List<RredPacketListObj> list;

    public String getBalance() {
        return balance;
    }

    public List<RredPacketListObj> getList() {
        return list;
    }
}
