/*
 * Serializable, getter-only, flatter order detail for the seller: the same kinds of order, buyer,
 * shipping, invoice and amount fields as MerchantOrderDetailObj, but with no goods list, no nested
 * types and no timestamps beyond add_time. Each getter returns the field as stored, or null if
 * never filled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Order detail of the new seller order screen.
 */
public class MerchantOrderDetailObj2 implements Serializable {

    private String order_sn;
    private String add_time;
    private String pay_type;
    private String ship_company;
    private String invoice_status;
    private String invoice_type;
    private String ship_no;
    private String buyer_name;
    private String buyer_phone;
    private String address;
    /**
     * Amounts are text and are neither summed nor checked here, so goods_amount plus carriage is
     * not guaranteed to equal total_pay.
     */
    private String goods_amount;
    private String carriage;
    private String total_pay;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getShip_company() {
        return ship_company;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getShip_no() {
        return ship_no;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuyer_phone() {
        return buyer_phone;
    }

    public String getAddress() {
        return address;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getTotal_pay() {
        return total_pay;
    }
}
