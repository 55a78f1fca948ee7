/*
 * Serializable, getter-only snapshot of one order for the seller: money amounts, status and
 * timestamps, buyer and shipping data, invoice data, a list of GoodsInfo lines and a CreditBean
 * with credit dates. Nothing in the class computes or checks these values; each getter hands back
 * the field as stored, and fields never filled come back null. Because the object graph is
 * serialized together, every nested type it holds, including the invoice type borrowed from
 * OrderDetailObj, must also be Serializable for serialization to succeed.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail as the seller sees it.
 */
public class MerchantOrderDetailObj implements Serializable {

    /**
     * Carriage, total_pay, goods_amount and discount are all text; no relation between them is
     * computed or enforced in this class.
     */
    private String carriage;
    private String total_pay;
    private List<GoodsInfo> goods;
    private String goods_amount;
    private String discount;
    private String order_id;
    private String order_sn;
    private String pay_type;
    /**
     * Status, refund_complete and invoice_status are raw strings; the class defines no list of
     * allowed values.
     */
    private String status;
    private String refund_complete;
    private String close_reason;
    private CreditBean credit;
    private String invoice_status;
    /**
     * Each time field and the deadline are plain text and never parsed, so callers formatting or
     * comparing them must parse them first.
     */
    private String pay_time;
    private String ship_time;
    private String finished_time;
    private String close_time;
    private String deadline;
    private String buyer_name;
    private String buyer_phone;
    private String address;
    private String memo;
    private String invoice_type;
    /**
     * Typed as OrderDetailObj's nested invoice type, so both order detail classes share one
     * invoice shape.
     */
    private OrderDetailObj.Invoiceinfo invoice_info;
    private String add_time;
    private String ship_company;
    private String ship_no;
    /**
     * Separate from buyer_name; each of the two getters returns only its own field.
     */
    private String buyerName;

    public String getCarriage() {
        return carriage;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public List<GoodsInfo> getGoods() {
        return goods;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getStatus() {
        return status;
    }

    public String getRefund_complete() {
        return refund_complete;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public CreditBean getCredit() {
        return credit;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getShip_time() {
        return ship_time;
    }

    public String getFinished_time() {
        return finished_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public String getDeadline() {
        return deadline;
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

    public String getMemo() {
        return memo;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public OrderDetailObj.Invoiceinfo getInvoice_info() {
        return invoice_info;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getShip_company() {
        return ship_company;
    }

    public String getShip_no() {
        return ship_no;
    }

    public String getBuyerName() {
        return buyerName;
    }

    /**
     * One ordered goods line; spec_price and quantity are text, so a line total means parsing
     * both, e.g. "12.50" and "2" give 25.00.
     */
    public static class GoodsInfo implements Serializable {

        private String goods_image;
        private String goods_name;
        private String spec_name;
        private String spec_price;
        private String quantity;
        private String rec_id;
        private String refund_reason;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getSpec_price() {
            return spec_price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRec_id() {
            return rec_id;
        }

        public String getRefund_reason() {
            return refund_reason;
        }
    }

    /**
     * Credit dates of the order, held as three strings and never parsed or compared with each
     * other here.
     */
    public static class CreditBean implements Serializable {

        private String creditStartDay;
        private String creditEndDay;
        private String creditLastDay;

        public String getCreditStartDay() {
            return creditStartDay;
        }

        public String getCreditEndDay() {
            return creditEndDay;
        }

        public String getCreditLastDay() {
            return creditLastDay;
        }
    }
}
