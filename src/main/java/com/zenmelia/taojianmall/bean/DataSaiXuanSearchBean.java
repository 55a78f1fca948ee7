/*
 * One result of the filter search on data entries: title, size, remark and id, all strings with
 * getters only.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Data entry found by the car filter.
 */
public class DataSaiXuanSearchBean implements Serializable {

    private String title;
    private String size;
    private String remark;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }
}
