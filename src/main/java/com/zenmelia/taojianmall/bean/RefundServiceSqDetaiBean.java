/*
 * Holds one after-sale request as a mutable record: every field has a setter, so code can build
 * the object field by field as well as read it back. The string fields stay null until they are
 * set.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Detail of a filed after-sale request.
 */
public class RefundServiceSqDetaiBean implements Serializable {

    private String order_sn;
    private String store_name;
    private String tel;
    private String seller_name;
    /**
     * Defaults to 0 when never set, which a reader cannot tell apart from an explicit 0.
     */
    private int type;
    private String as_id;
    private String user_id;

    public int getType() {
        return type;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAs_id() {
        return as_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTel() {
        return tel;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAs_id(String as_id) {
        this.as_id = as_id;
    }
}
