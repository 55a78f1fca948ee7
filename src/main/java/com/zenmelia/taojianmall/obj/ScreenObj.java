/*
 * Holds name, initial and id read-only, plus the mutable ischice flag, which starts false and
 * changes only through setIschice.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Filter option with its checked mark.
 */
public class ScreenObj implements Serializable {

    private String name;
    /**
     * initial is a plain string, and nothing here derives it from name.
     */
    private String initial;
    private boolean ischice;
    private String id;

    public String getName() {
        return name;
    }

    public String getInitial() {
        return initial;
    }

    public String getId() {
        return id;
    }

    public boolean isIschice() {
        return ischice;
    }

    public void setIschice(boolean ischice) {
        this.ischice = ischice;
    }
}
