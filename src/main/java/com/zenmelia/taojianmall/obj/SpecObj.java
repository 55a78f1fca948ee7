/*
 * Read-only spec string with an ischcx flag that defaults to false when no value is written.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Specification of a cart goods item.
 */
public class SpecObj implements Serializable {

    private boolean ischcx;
    private String spec;

    public boolean isIschcx() {
        return ischcx;
    }

    public String getSpec() {
        return spec;
    }
}
