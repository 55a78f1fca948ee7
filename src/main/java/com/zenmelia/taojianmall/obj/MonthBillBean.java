/*
 * Serializable, getter-only monthly bill entry: id, status, the start and end day of the period,
 * month label and month amount.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Monthly bill of the user.
 */
public class MonthBillBean implements Serializable {

    private String status;
    /**
     * Period bounds stay as strings; nothing here parses them or checks that start_day comes
     * before end_day.
     */
    private String start_day;
    private String end_day;
    private String month;
    private String month_amount;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getStart_day() {
        return start_day;
    }

    public String getEnd_day() {
        return end_day;
    }

    public String getMonth() {
        return month;
    }

    public String getMonth_amount() {
        return month_amount;
    }

    public String getId() {
        return id;
    }
}
