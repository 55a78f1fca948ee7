/*
 * Mutable holder of a single platName string, set through setPlatName and read back unchanged.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Share platform.
 */
public class ShareObj implements Serializable {

    private String platName;

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public String getPlatName() {
        return platName;
    }
}
