/*
 * Holds one row of a my-coupons table, a coupon number, a details text and three totals, all
 * Strings set together by the constructor and changeable afterwards through setters.
 */
package com.zenmelia.taojianmall.shop.bean;

/**
 * 我的优惠券Bean
 */

public class TableMyCouponBean {

    private String no;                  //  优惠券编号
    private String couponInfo;          //  优惠券详情
    /**
     * Totals are text, and nothing checks that the gained or used counts stay within couponTotle;
     * for example, 5 used of 3 gained is accepted.
     */
    private String couponTotle;         //  优惠券总数
    private String gainCouponTotle;     //  领取优惠券数量
    private String useCouponTotle;      //  使用优惠券数量

    /**
     * This is the only constructor, and it takes all five values in field order. Since all five
     * are Strings, swapped arguments still compile; passing the used count third, for example,
     * stores it in couponTotle.
     */
    public TableMyCouponBean(String no, String couponInfo, String couponTotle, String gainCouponTotle, String useCouponTotle) {
        this.no = no;
        this.couponInfo = couponInfo;
        this.couponTotle = couponTotle;
        this.gainCouponTotle = gainCouponTotle;
        this.useCouponTotle = useCouponTotle;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponTotle() {
        return couponTotle;
    }

    public void setCouponTotle(String couponTotle) {
        this.couponTotle = couponTotle;
    }

    public String getGainCouponTotle() {
        return gainCouponTotle;
    }

    public void setGainCouponTotle(String gainCouponTotle) {
        this.gainCouponTotle = gainCouponTotle;
    }

    public String getUseCouponTotle() {
        return useCouponTotle;
    }

    public void setUseCouponTotle(String useCouponTotle) {
        this.useCouponTotle = useCouponTotle;
    }
}
