/*
 * Holds the details of one refund or after-sale request: delivery company and number, type and
 * status, seller, amounts, reasons and the time of each step, with plain accessors and no logic.
 * Only trade_money is numeric; every other value, refund_money included, is a String that callers
 * parse themselves.
 */
package com.zenmelia.taojianmall.obj;

public class RefundServiceDetailsObj {
    public String deliver_time;
    public String refund_disagree_time;
    public String refund_disagree_reason;
    public String deliver_company;
    public String deliver_no;
    /**
     * refund_type and refund_status are text codes, and this class does not define their allowed
     * values.
     */
    public String refund_type;
    public String refund_status;
    public String seller_id;
    public String seller_name;
    /**
     * A double, so it reads 0.0 rather than null when never set, and an absent amount then looks
     * the same as a real zero; binary floating point also cannot hold values such as 0.1 exactly.
     */
    public double trade_money;
    /**
     * Text, unlike trade_money, so comparing the two means parsing this one first, e.g. "50.00"
     * against 50.0.
     */
    public String refund_money;
    public String refund_reason;
    public String refund_memo;
    /**
     * refund_time, refund_agree_time, refund_finish_time and refund_disagree_time are free text,
     * and nothing here checks that they fall in order.
     */
    public String refund_time;
    public String refund_agree_time;
    public String refund_finish_time;
    public String goods_id;
    /**
     * The only private field, so it can be reached only through its getter and setter, while every
     * other field can also be read or written directly.
     */
    private String seller_user_name;

    public String getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getRefund_disagree_time() {
        return refund_disagree_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setRefund_disagree_time(String refund_disagree_time) {
        this.refund_disagree_time = refund_disagree_time;
    }

    public String getRefund_disagree_reason() {
        return refund_disagree_reason;
    }

    public void setRefund_disagree_reason(String refund_disagree_reason) {
        this.refund_disagree_reason = refund_disagree_reason;
    }

    public String getDeliver_company() {
        return deliver_company;
    }

    public void setDeliver_company(String deliver_company) {
        this.deliver_company = deliver_company;
    }

    public String getDeliver_no() {
        return deliver_no;
    }

    public void setDeliver_no(String deliver_no) {
        this.deliver_no = deliver_no;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    /**
     * Returns 0.0, not null, when the amount was never set.
     */
    public double getTrade_money() {
        return trade_money;
    }

    public void setTrade_money(double trade_money) {
        this.trade_money = trade_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_memo() {
        return refund_memo;
    }

    public void setRefund_memo(String refund_memo) {
        this.refund_memo = refund_memo;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRefund_agree_time() {
        return refund_agree_time;
    }

    public void setRefund_agree_time(String refund_agree_time) {
        this.refund_agree_time = refund_agree_time;
    }

    public String getRefund_finish_time() {
        return refund_finish_time;
    }

    public void setRefund_finish_time(String refund_finish_time) {
        this.refund_finish_time = refund_finish_time;
    }

    public String getSeller_user_name() {
        return seller_user_name;
    }

    public void setSeller_user_name(String seller_user_name) {
        this.seller_user_name = seller_user_name;
    }
}
