/*
 * Holds one record with fields named for refund, after-sale, delivery, installation, order and
 * price data, and every value is a String. The class has no constructor of its own and no logic.
 * Each field is only set and read through its matching setter and getter, so every field is null
 * until it is set. Amounts, counts, flags and times all stay as text, so any arithmetic,
 * comparison or date handling happens in the caller after parsing.
 */
package com.zenmelia.taojianmall.obj;

/**
 * Field names are snake_case with no mapping annotations. A mapper that matches keys to field
 * names by spelling only fills a field whose key has exactly that spelling, so renaming a field
 * would leave it null.
 */
public class BillListBean {

    /**
     * The refund fields are spread through the list rather than grouped. They cover the time,
     * number, status, money, type, reason, memo and the agree, disagree, cancel and finish times.
     * No format is checked for any of them.
     */
    private String refund_time;
    private String after_date;
    private String refund_sn;
    private String goods_name;
    private String ensure_id;
    /**
     * Quantity is text, so it must be parsed before use. Compared as strings, "10" sorts before
     * "9", because '1' comes before '9'.
     */
    private String quantity;
    private String spec_discount;
    private String last_dispute;
    private String refund_status;
    private String order_sn;
    /**
     * Adding this to another amount without parsing joins the strings. For example, "100" plus
     * "12.50" gives "10012.50" instead of 112.50.
     */
    private String refund_money;
    private String spec_name;
    private String rec_id;
    /**
     * The is_* fields (is_after, is_dispute, is_install, is_delete, is_month) are Strings, not
     * booleans. A caller must compare them with the exact text it expects, and null means the
     * value was never set.
     */
    private String is_after;
    /**
     * Times such as deliver_time, finish_time and evaluation_time are kept as received. No parsing
     * or time zone is applied here.
     */
    private String deliver_time;
    private String spec_id;
    private String evaluation_time;
    private String goods_activity;
    private String refund_type;
    private String template_pack;
    private String refund_agree_time;
    private String goods_id;
    private String credit_value;
    private String template_after;
    private String install_id;
    private String is_dispute;
    private String refund_reason;
    private String deliver_no;
    private String is_install;
    private String deliver_company;
    /**
     * discount, spec_discount, spec_price, goods_amount, carriage, red_packet, install_amount and
     * ensure_amount are all text. The class never derives one from another, so any total built
     * from them is computed by the caller.
     */
    private String discount;
    private String spec_price;
    private String order_id;
    private String finish_time;
    private String red_packet;
    private String refund_finish_time;
    private String after_sale_deadline;
    private String is_delete;
    private String carriage;
    private String refund_disagree_time;
    private String goods_amount;
    private String refund_memo;
    private String refund_disagree_memo;
    private String goods_image;
    private String install_amount;
    private String refund_cancel_time;
    private String refund_disagree_reason;
    private String is_month;
    private String ensure_amount;
    private String apply_id;

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getAfter_date() {
        return after_date;
    }

    public void setAfter_date(String after_date) {
        this.after_date = after_date;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getEnsure_id() {
        return ensure_id;
    }

    public void setEnsure_id(String ensure_id) {
        this.ensure_id = ensure_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpec_discount() {
        return spec_discount;
    }

    public void setSpec_discount(String spec_discount) {
        this.spec_discount = spec_discount;
    }

    public String getLast_dispute() {
        return last_dispute;
    }

    public void setLast_dispute(String last_dispute) {
        this.last_dispute = last_dispute;
    }

    /**
     * Returns the raw status text. A String switch on a null value throws NullPointerException, so
     * check for null before switching on it.
     */
    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set. Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text, so a caller that
     * parses it must handle both cases.
     */
    public String getRefund_money() {
        return refund_money;
    }

    /**
     * Stores the value without checks, so null or an empty string is kept as given and later reads
     * return exactly that.
     */
    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getIs_after() {
        return is_after;
    }

    public void setIs_after(String is_after) {
        this.is_after = is_after;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(String deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getEvaluation_time() {
        return evaluation_time;
    }

    public void setEvaluation_time(String evaluation_time) {
        this.evaluation_time = evaluation_time;
    }

    public String getGoods_activity() {
        return goods_activity;
    }

    public void setGoods_activity(String goods_activity) {
        this.goods_activity = goods_activity;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getTemplate_pack() {
        return template_pack;
    }

    public void setTemplate_pack(String template_pack) {
        this.template_pack = template_pack;
    }

    public String getRefund_agree_time() {
        return refund_agree_time;
    }

    public void setRefund_agree_time(String refund_agree_time) {
        this.refund_agree_time = refund_agree_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCredit_value() {
        return credit_value;
    }

    public void setCredit_value(String credit_value) {
        this.credit_value = credit_value;
    }

    public String getTemplate_after() {
        return template_after;
    }

    public void setTemplate_after(String template_after) {
        this.template_after = template_after;
    }

    public String getInstall_id() {
        return install_id;
    }

    public void setInstall_id(String install_id) {
        this.install_id = install_id;
    }

    public String getIs_dispute() {
        return is_dispute;
    }

    public void setIs_dispute(String is_dispute) {
        this.is_dispute = is_dispute;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getDeliver_no() {
        return deliver_no;
    }

    public void setDeliver_no(String deliver_no) {
        this.deliver_no = deliver_no;
    }

    public String getIs_install() {
        return is_install;
    }

    public void setIs_install(String is_install) {
        this.is_install = is_install;
    }

    public String getDeliver_company() {
        return deliver_company;
    }

    public void setDeliver_company(String deliver_company) {
        this.deliver_company = deliver_company;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(String spec_price) {
        this.spec_price = spec_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getRefund_finish_time() {
        return refund_finish_time;
    }

    public void setRefund_finish_time(String refund_finish_time) {
        this.refund_finish_time = refund_finish_time;
    }

    public String getAfter_sale_deadline() {
        return after_sale_deadline;
    }

    public void setAfter_sale_deadline(String after_sale_deadline) {
        this.after_sale_deadline = after_sale_deadline;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getRefund_disagree_time() {
        return refund_disagree_time;
    }

    public void setRefund_disagree_time(String refund_disagree_time) {
        this.refund_disagree_time = refund_disagree_time;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getRefund_memo() {
        return refund_memo;
    }

    public void setRefund_memo(String refund_memo) {
        this.refund_memo = refund_memo;
    }

    public String getRefund_disagree_memo() {
        return refund_disagree_memo;
    }

    public void setRefund_disagree_memo(String refund_disagree_memo) {
        this.refund_disagree_memo = refund_disagree_memo;
    }

    /**
     * Returns the stored value as is. Nothing here checks that it points to a usable image.
     */
    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getInstall_amount() {
        return install_amount;
    }

    public void setInstall_amount(String install_amount) {
        this.install_amount = install_amount;
    }

    public String getRefund_cancel_time() {
        return refund_cancel_time;
    }

    public void setRefund_cancel_time(String refund_cancel_time) {
        this.refund_cancel_time = refund_cancel_time;
    }

    public String getRefund_disagree_reason() {
        return refund_disagree_reason;
    }

    public void setRefund_disagree_reason(String refund_disagree_reason) {
        this.refund_disagree_reason = refund_disagree_reason;
    }

    public String getIs_month() {
        return is_month;
    }

    public void setIs_month(String is_month) {
        this.is_month = is_month;
    }

    public String getEnsure_amount() {
        return ensure_amount;
    }

    public void setEnsure_amount(String ensure_amount) {
        this.ensure_amount = ensure_amount;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }
}
