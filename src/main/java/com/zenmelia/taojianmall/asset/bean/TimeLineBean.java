/*
 * Immutable description of one day on the sign-in time line: its label plus flags for completion
 * and for being at either end.
 */
package com.zenmelia.taojianmall.asset.bean;

import java.io.Serializable;

/**
 * Day of the sign-in time line.
 */
public class TimeLineBean implements Serializable {

    private String time;
    private boolean first;
    private boolean last;
    private boolean complete;

    /**
     * Argument order differs from field order: complete comes first, before time.
     */
    public TimeLineBean(boolean complete, String time, boolean first, boolean last) {
        this.complete = complete;
        this.time = time;
        this.first = first;
        this.last = last;
    }

    public String getTime() {
        return time;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isComplete() {
        return complete;
    }
}
