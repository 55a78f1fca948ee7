/*
 * Holds count, now_count and cat_status, named as the keys in the sample response; count is a
 * String while now_count is an int, so count must be parsed before the two are compared.
 */
package com.zenmelia.taojianmall.bean;

public class KeChaBean {

    /**
     * count : 0
     * now_count : 0
     * cat_status : false
     */

    private String count;
    private int now_count;
    private boolean cat_status;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getNow_count() {
        return now_count;
    }

    public void setNow_count(int now_count) {
        this.now_count = now_count;
    }

    public boolean isCat_status() {
        return cat_status;
    }

    public void setCat_status(boolean cat_status) {
        this.cat_status = cat_status;
    }
}
