/*
 * Holds two price strings and a total count for one row, set together by the constructor and
 * changeable later through setters.
 */
package com.zenmelia.taojianmall.shop.bean;

public class DynamicCreateViewBean {

    /**
     * The prices stay as strings, so any comparison or arithmetic on them needs parsing by the
     * caller.
     */
    String fullPrice;
    String reducePrice;
    int totalNum;

    public DynamicCreateViewBean(String fullPrice, String reducePrice, int totalNum) {
        this.fullPrice = fullPrice;
        this.reducePrice = reducePrice;
        this.totalNum = totalNum;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
