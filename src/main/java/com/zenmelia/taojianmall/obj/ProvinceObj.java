/*
 * Holds a province name and pid that have only getters, plus a checked flag that starts false and
 * can be toggled through setChecked.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Province of a shipping region with its checked mark.
 */
public class ProvinceObj implements Serializable {

    private boolean checked;
    private String name;
    private String pid;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getPid() {
        return pid;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
