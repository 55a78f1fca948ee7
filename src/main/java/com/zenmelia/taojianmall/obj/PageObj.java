/*
 * Holds the paging marker checked_at as a String that is stored and returned unchanged. The field
 * is protected, so subclasses can read and set it directly.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * @des 分页列表的分页标识
 */
public class PageObj implements Serializable {
    protected String checked_at;

    public String getChecked_at() {
        return checked_at;
    }

    public void setChecked_at(String checked_at) {
        this.checked_at = checked_at;
    }
}
