/*
 * Serializable, mutable step of a shipment trace holding time, ftime and context, each with a
 * setter; getters exist for time and context.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * One step of a shipment trace.
 */
public class LogisticsMwssageListObj implements Serializable {

    /**
     * Both time fields stay as raw strings; nothing here parses or orders them.
     */
    private String time;
    private String ftime;
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
