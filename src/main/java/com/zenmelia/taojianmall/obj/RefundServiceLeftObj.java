/*
 * Holds one after-sale record as a flat bean of strings covering the order, buyer, seller,
 * payment, invoice, goods, shipping, store activity and refund. Each field has one getter and one
 * setter that return or store the value unchanged, with no validation, parsing or derived state.
 * Whoever reads the record must therefore convert amounts, times and flags. Only is_exp is a
 * primitive int; every other outer field is a String that stays null until set. The nested
 * StoreActivityBean groups four untyped lists by activity kind and shares no state with the outer
 * object.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 售后服务Obj
 *
 */
public class RefundServiceLeftObj implements Serializable{

    private String rec_id;
    private String order_id;
    private String order_sn;
    private String buyer_id;
    private String buyer_name;
    private String buyer_email;
    /**
     * Status is plain text, and no set of allowed codes is checked here. Compare it with equals,
     * because == on Strings tests identity and can be false for equal text.
     */
    private String status;
    /**
     * This and the other time fields hold whatever text was set, with no format checked here.
     * Parsing and time-zone handling fall to the caller.
     */
    private String add_time;
    private String out_trade_sn;
    private String pay_time;
    private String pay_message;
    private String invoice_no;
    private String finished_time;
    /**
     * This and the other money fields, such as discount, coupon_amount, total_pay, carriage and
     * refund_money, are strings. Check for null or empty text, then parse with BigDecimal before
     * any arithmetic so that values like 0.10 keep their exact decimal form.
     */
    private String goods_amount;
    private String discount;
    /**
     * This and the other yes/no style fields, such as is_delete, is_after and refund_complete, are
     * strings, not booleans. A null value means never set, so call equals on the literal, not on
     * the field value.
     */
    private String anonymous;
    private String is_delete;
    private String seller_id;
    private String seller_name;
    private String payment_code;
    private String extension;
    /**
     * The only primitive field in the outer class. It defaults to 0 rather than null when never
     * set, so a missing value cannot be told apart from an explicit 0.
     */
    private int is_exp;
    private String postscript;
    private String pay_type;
    private String invoice_status;
    private String invoice_type;
    private String invoice_info;
    private String invoice_id;
    /**
     * phone_mob and buyer_phone are both kept, next to tel for the seller. Nothing here links them
     * or falls back from one to another, so a caller choosing one must null-check it itself.
     */
    private String phone_mob;
    private String buyer_phone;
    private String address;
    /**
     * Quantity is text too. Integer.parseInt throws NumberFormatException on null, on empty text
     * and on decimal text such as "1.0", so guard the value before parsing it.
     */
    private String quantity;
    private String goods_id;
    private String goods_name;
    private String goods_image;
    private String commission;
    /**
     * The present_* and give_* pairs are independent fields, and nothing here keeps an id in step
     * with its goods text.
     */
    private String present_id;
    private String present_goods;
    private String give_id;
    private String give_goods;
    private String is_after;
    /**
     * Shipping code, company, number and time are four separate values. Setting one leaves the
     * others as they were, so a caller replacing shipment data should set all four.
     */
    private String ship_com_code;
    private String ship_company;
    private String ship_no;
    private String ship_time;
    private String store_name;
    //红包活动：red_packet、满减：reduce_amount、折扣：discount、赠品：give_goods
    private String store_activity;
    private String tel;//商家电话
    private String after_sale_deadline;//售后开始时间 -1通过 失败 0审核中
    private String deadline;//退货设置
    /**
     * Stored as the text "1" or "0", not as a boolean. "1".equals(getRefund_carriage()) is the
     * test for a freight refund, and it also handles a null value.
     */
    private String refund_carriage;//1退运费，0不退运费
    /**
     * red_packet, reduce_amount, discount and give_goods share their names with the activity keys
     * listed for store_activity. They are still separate fields, so writing store_activity does
     * not update any of them.
     */
    private String red_packet;
    //卖家备注
    private String memo;
    //多少时间收货
    private String deadline_receive;
    /**
     * Held apart from deadline_receive. No code here combines the two, so any extended receipt
     * time must be worked out by the caller.
     */
    private String delay_receive;

    private String coupon_amount;
    private String total_pay;
    private String reduce_amount;
    /**
     * Cancel and close each have their own reason and time, and close also records close_role.
     * Nothing here clears one set when the other is written, so a record can carry both.
     */
    private String cancel_reason;
    private String close_reason;
    private String carriage;
    private String close_role;
    private String cancel_time;
    private String close_time;
    private String after_date;
    /**
     * The refund amount is text held independently of total_pay and goods_amount. No comparison
     * between them is made in this class.
     */
    private String refund_money;
    private String refund_complete;
    private String type;
    private String accept_time;
    private String spec_name;//规格
    private String install_price;
    private String ensure_price;
    private String store_nick_name;
    private String store_user_name;
    private String payment_type;
    private String discount_amount;
    private String unfrozen_time;
    private String pay_alter;


    /**
     * The first three accessor pairs sit out of order; the rest follow alphabetical order of field
     * name.
     */
    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getInstall_price() {
        return install_price;
    }

    public void setInstall_price(String install_price) {
        this.install_price = install_price;
    }

    public String getEnsure_price() {
        return ensure_price;
    }

    public void setEnsure_price(String ensure_price) {
        this.ensure_price = ensure_price;
    }

    /**
     * From here onward the accessor pairs are in alphabetical order of field name. Keeping new
     * pairs in that order makes them easy to find.
     */
    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfter_date() {
        return after_date;
    }

    public void setAfter_date(String after_date) {
        this.after_date = after_date;
    }

    public String getAfter_sale_deadline() {
        return after_sale_deadline;
    }

    public void setAfter_sale_deadline(String after_sale_deadline) {
        this.after_sale_deadline = after_sale_deadline;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getBuyer_email() {
        return buyer_email;
    }

    public void setBuyer_email(String buyer_email) {
        this.buyer_email = buyer_email;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_phone() {
        return buyer_phone;
    }

    public void setBuyer_phone(String buyer_phone) {
        this.buyer_phone = buyer_phone;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public String getClose_role() {
        return close_role;
    }

    public void setClose_role(String close_role) {
        this.close_role = close_role;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDeadline_receive() {
        return deadline_receive;
    }

    public void setDeadline_receive(String deadline_receive) {
        this.deadline_receive = deadline_receive;
    }

    public String getDelay_receive() {
        return delay_receive;
    }

    public void setDelay_receive(String delay_receive) {
        this.delay_receive = delay_receive;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFinished_time() {
        return finished_time;
    }

    public void setFinished_time(String finished_time) {
        this.finished_time = finished_time;
    }

    public String getGive_goods() {
        return give_goods;
    }

    public void setGive_goods(String give_goods) {
        this.give_goods = give_goods;
    }

    public String getGive_id() {
        return give_id;
    }

    public void setGive_id(String give_id) {
        this.give_id = give_id;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getInvoice_id() {
        return invoice_id;
    }

    public void setInvoice_id(String invoice_id) {
        this.invoice_id = invoice_id;
    }

    public String getInvoice_info() {
        return invoice_info;
    }

    public void setInvoice_info(String invoice_info) {
        this.invoice_info = invoice_info;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(String invoice_status) {
        this.invoice_status = invoice_status;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getIs_after() {
        return is_after;
    }

    public void setIs_after(String is_after) {
        this.is_after = is_after;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public int getIs_exp() {
        return is_exp;
    }

    /**
     * Takes a primitive int, so a null Integer passed by a caller is unboxed and throws
     * NullPointerException before this method runs.
     */
    public void setIs_exp(int is_exp) {
        this.is_exp = is_exp;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOut_trade_sn() {
        return out_trade_sn;
    }

    public void setOut_trade_sn(String out_trade_sn) {
        this.out_trade_sn = out_trade_sn;
    }

    public String getPay_alter() {
        return pay_alter;
    }

    public void setPay_alter(String pay_alter) {
        this.pay_alter = pay_alter;
    }

    public String getPay_message() {
        return pay_message;
    }

    public void setPay_message(String pay_message) {
        this.pay_message = pay_message;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public void setPayment_code(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getPresent_goods() {
        return present_goods;
    }

    public void setPresent_goods(String present_goods) {
        this.present_goods = present_goods;
    }

    public String getPresent_id() {
        return present_id;
    }

    public void setPresent_id(String present_id) {
        this.present_id = present_id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getReduce_amount() {
        return reduce_amount;
    }

    public void setReduce_amount(String reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public String getRefund_carriage() {
        return refund_carriage;
    }

    public void setRefund_carriage(String refund_carriage) {
        this.refund_carriage = refund_carriage;
    }

    public String getRefund_complete() {
        return refund_complete;
    }

    public void setRefund_complete(String refund_complete) {
        this.refund_complete = refund_complete;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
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

    public String getShip_com_code() {
        return ship_com_code;
    }

    public void setShip_com_code(String ship_com_code) {
        this.ship_com_code = ship_com_code;
    }

    public String getShip_company() {
        return ship_company;
    }

    public void setShip_company(String ship_company) {
        this.ship_company = ship_company;
    }

    public String getShip_no() {
        return ship_no;
    }

    public void setShip_no(String ship_no) {
        this.ship_no = ship_no;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the raw text. Nothing in this class parses it into StoreActivityBean, whose lists
     * are set separately through that bean's own setters. Because the nested class is static, it
     * holds no reference to an enclosing RefundServiceLeftObj and can be created on its own. Each
     * of its four lists is untyped, and each of its getters returns the stored list itself.
     */
    public String getStore_activity() {
        return store_activity;
    }

    public void setStore_activity(String store_activity) {
        this.store_activity = store_activity;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_nick_name() {
        return store_nick_name;
    }

    public void setStore_nick_name(String store_nick_name) {
        this.store_nick_name = store_nick_name;
    }

    public String getStore_user_name() {
        return store_user_name;
    }

    public void setStore_user_name(String store_user_name) {
        this.store_user_name = store_user_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnfrozen_time() {
        return unfrozen_time;
    }

    public void setUnfrozen_time(String unfrozen_time) {
        this.unfrozen_time = unfrozen_time;
    }


    public static class StoreActivityBean implements Serializable {
        /**
         * A wildcard list: elements come out as Object and must be cast by the caller. Only null
         * can be added through this reference.
         */
        private List<?> discount_store_list;
        private List<?> give_store_list;
        private List<?> packet_store_list;
        private List<?> reduce_store_list;

        /**
         * Returns the stored list, not a copy, and returns null until a setter has run. The same
         * holds for the other three getters.
         */
        public List<?> getDiscount_store_list() {
            return discount_store_list;
        }

        /**
         * Stores the given list itself, so later changes made through the caller's reference are
         * seen here.
         */
        public void setDiscount_store_list(List<?> discount_store_list) {
            this.discount_store_list = discount_store_list;
        }

        public List<?> getGive_store_list() {
            return give_store_list;
        }

        public void setGive_store_list(List<?> give_store_list) {
            this.give_store_list = give_store_list;
        }

        public List<?> getPacket_store_list() {
            return packet_store_list;
        }

        public void setPacket_store_list(List<?> packet_store_list) {
            this.packet_store_list = packet_store_list;
        }

        public List<?> getReduce_store_list() {
            return reduce_store_list;
        }

        public void setReduce_store_list(List<?> reduce_store_list) {
            this.reduce_store_list = reduce_store_list;
        }
    }
}
