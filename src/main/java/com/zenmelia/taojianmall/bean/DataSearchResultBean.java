/*
 * One keyword search result for data entries. It has the same title, size, remark and id as
 * DataSaiXuanSearchBean, plus view_num, source and update_time, all as strings, which makes the
 * two result types separate classes.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Data entry found by the keyword search.
 */
public class DataSearchResultBean implements Serializable {

    private String title;
    private String view_num;
    private String size;
    private String source;
    private String update_time;
    private String remark;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getView_num() {
        return view_num;
    }

    public String getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }
}
