/*
 * List item that adds an ensureType int, set separately from the inherited item type.
 */
package com.zenmelia.taojianmall.bean;

public class EnsureSuperBean extends BaseItem {
    private int ensureType;

    public int getEnsureType() {
        return ensureType;
    }

    public void setEnsureType(int ensureType) {
        this.ensureType = ensureType;
    }
}
