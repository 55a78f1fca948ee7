/*
 * Holds one shipping-template rule as six strings matching the class-comment sample keys, plus
 * area_name, which that sample does not include. The accessors pass values through unchanged, and
 * nothing here computes a fee.
 */
package com.zenmelia.taojianmall.obj;

public class ShippingTemplateRuleObj {


    /**
     * tdid : 2
     * area : 0
     * with_num : 10
     * price : 8
     * add_num : 1
     * add_price : 1
     */

    private String tdid;
    private String area;
    /**
     * In the sample, with_num and price are 10 and 8, and add_num and add_price are 1 and 1. All
     * arrive as text, so convert them before any arithmetic.
     */
    private String with_num;
    private String price;
    private String add_num;
    private String add_price;

    /**
     * Not part of the sample payload, so it stays null unless a caller or a JSON key of that name
     * sets it.
     */
    private String area_name;

    public String getTdid() {
        return tdid;
    }

    public void setTdid(String tdid) {
        this.tdid = tdid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWith_num() {
        return with_num;
    }

    public void setWith_num(String with_num) {
        this.with_num = with_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAdd_num() {
        return add_num;
    }

    public void setAdd_num(String add_num) {
        this.add_num = add_num;
    }

    public String getAdd_price() {
        return add_price;
    }

    public void setAdd_price(String add_price) {
        this.add_price = add_price;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
