/*
 * Read-only hot data row: title, id, file type, sum and remark, all text with no setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Hot data entry of the data search.
 */
public class HotDataObj implements Serializable {

    private String title;
    private String id;
    private String file_type;
    /**
     * sum is text; parse it before any numeric use.
     */
    private String sum;
    private String remark;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getSum() {
        return sum;
    }

    public String getRemark() {
        return remark;
    }
}
