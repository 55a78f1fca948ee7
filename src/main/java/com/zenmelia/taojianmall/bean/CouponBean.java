package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Coupon usable on an order.
 */
public class CouponBean implements Serializable {

    /** The buyer's own coupon, which the order sends as shop_coupon_id to spend it. */
    private String coupon_user_id;
    /**
     * full_price and reduce_price are strings, so a threshold check such as full_price "100"
     * against an order of 120 needs parsing first.
     */
    private String full_price;
    private String reduce_price;
    private String name;
    private String use_start;
    private String user_end;
    /**
     * The only field with a setter. It starts false and changes only through setCheck, so the
     * selection lives in this instance and a freshly read coupon starts unchecked.
     */
    private boolean check;

    public String getCoupon_user_id() {
        return coupon_user_id;
    }

    public String getFull_price() {
        return full_price;
    }

    public String getReduce_price() {
        return reduce_price;
    }

    public String getName() {
        return name;
    }

    public String getUse_start() {
        return use_start;
    }

    public String getUser_end() {
        return user_end;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
