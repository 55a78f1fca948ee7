/*
 * Base holder for a PageObj page; the field is protected, so subclasses can read and replace it
 * directly.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class InfoObj implements Serializable {
    protected PageObj page;

    public PageObj getPage() {
        return page;
    }

    public void setPage(PageObj page) {
        this.page = page;
    }
}
