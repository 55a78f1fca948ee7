/*
 * Holds the detail of one refund request as strings: type, amounts, status, reason and memo, the
 * seller, the time of each step and the return shipment. The fields are public and also have
 * getters and setters that pass values through unchanged, so a direct field write and a setter
 * call have the same effect. The sample in the class comment shows amounts with a currency sign
 * and unreached steps left as empty strings.
 */
package com.zenmelia.taojianmall.obj;

public class RefundsDetailObj {

    /**
     * seller_name : SELLER
     * refund_type : 仅退款
     * trade_money : ￥176.00
     * refund_money : ￥172.00
     * refund_status : 已处理
     * refund_reason : 退运费
     * refund_memo : 42342
     * refund_time :
     * refund_disagree_time :
     * refund_disagree_reason :
     * refund_finish_time :
     * refund_agree_time :
     * deliver_company :
     * deliver_no :
     * deliver_time :
     * refund_disagree_memo :
     * seller_id : 3
     */

    public String seller_name;
    /**
     * The sample values for type and status are display text. Match them against the exact strings
     * the source sends.
     */
    public String refund_type;
    /**
     * Per the sample, the currency sign is part of the text. Strip it before parsing: ￥176.00
     * traded and ￥172.00 refunded give a 4.00 difference only once "￥" is removed.
     */
    public String trade_money;
    public String refund_money;
    public String refund_status;
    public String refund_reason;
    public String refund_memo;
    /**
     * The sample sends this and the other step times as empty strings rather than leaving them
     * out. Test for both null and "" before treating a step as reached.
     */
    public String refund_time;
    public String refund_disagree_time;
    public String refund_disagree_reason;
    public String refund_finish_time;
    public String refund_agree_time;
    public String deliver_company;
    public String deliver_no;
    public String deliver_time;
    public String refund_disagree_memo;
    /**
     * The sample value 3 arrives as text, not as a number.
     */
    public String seller_id;

    /**
     * The accessors follow a different order from the fields, but each of the 17 fields has
     * exactly one getter and one setter.
     */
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

    public String getTrade_money() {
        return trade_money;
    }

    public void setTrade_money(String trade_money) {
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

    public String getRefund_disagree_time() {
        return refund_disagree_time;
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

    public String getRefund_finish_time() {
        return refund_finish_time;
    }

    public void setRefund_finish_time(String refund_finish_time) {
        this.refund_finish_time = refund_finish_time;
    }

    public String getRefund_agree_time() {
        return refund_agree_time;
    }

    public void setRefund_agree_time(String refund_agree_time) {
        this.refund_agree_time = refund_agree_time;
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

    public String getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getRefund_disagree_memo() {
        return refund_disagree_memo;
    }

    public void setRefund_disagree_memo(String refund_disagree_memo) {
        this.refund_disagree_memo = refund_disagree_memo;
    }
}
