package com.zenmelia.taojianmall.nofication;

import java.io.Serializable;

/**
 * Extras of a push message (JSON from JPush): which part of the app it is about (source:
 * 0 buyer order, 1 seller order, ...), the order / bill / page it points to, and the order
 * status. Passed on to the opened screen as a Serializable extra.
 */
public class NotifactionBean implements Serializable {

    private int source;
    private String order_type;
    private int order_id;
    private int status;
    private String page_value;
    private String bill_id;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPage_value() {
        return page_value;
    }

    public void setPage_value(String page_value) {
        this.page_value = page_value;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }
}
