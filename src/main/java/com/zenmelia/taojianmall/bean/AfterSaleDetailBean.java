/*
 * Holds one after-sale record as a tree of plain mutable objects: a top-level object with text
 * fields, seven nested static types, six of them reached through single reference fields and one
 * through the reply list. Every scalar is a String, and every accessor pair only reads or
 * overwrites one field, so nothing here checks, parses, defaults or derives a value. Data goes in
 * through setters and comes out through getters. Any field never set reads back as null, and that
 * includes the nested objects and both kinds of list. Several names recur at different levels of
 * the tree, and each copy is stored on its own.
 */
package com.zenmelia.taojianmall.bean;

import java.util.List;

/**
 * No constructor is declared, so the language supplies a public no-argument one and a new instance
 * starts with all twenty-one fields null. There is no equals or hashCode override either, so two
 * instances holding identical text are still unequal under equals, which compares identity.
 */
public class AfterSaleDetailBean {
    /**
     * Time-named fields hold raw text exactly as set. String.compareTo orders them character by
     * character, so "9" sorts after "10" unless both values have the same width and format.
     */
    private String add_time;
    private String after_date;
    private String create_time;
    /**
     * This is the only link to a DisputeBean, and it stays null until setDispute runs. Any chained
     * call such as getDispute().getContent() throws NullPointerException on a record that has no
     * dispute set.
     */
    private DisputeBean dispute;
    /**
     * goods_id, goods_image and goods_name here are separate from the same-named fields inside
     * order_goods. Setting one copy leaves the other as it was, so the two can disagree and
     * nothing here reconciles them.
     */
    private String goods_id;
    private String goods_image;
    private String goods_name;
    /**
     * The order reference is independent of the scalar fields around it. For example, order_sn on
     * this object and getOrder().getOrder_sn() are two separate strings that no code here keeps
     * equal.
     */
    private OrderBean order;
    private OrderGoodsBean order_goods;
    /**
     * This top-level order_sn is distinct from OrderBean.order_sn. A caller that updates one must
     * update the other itself if both are read elsewhere.
     */
    private String order_sn;
    /**
     * quantity is text, so arithmetic on it must parse first. getQuantity() + 1 on "2" yields "21"
     * by string concatenation, while Integer.parseInt("2") + 1 yields 3. parseInt on null, "" or
     * "2.0" throws NumberFormatException.
     */
    private String quantity;
    /**
     * sale_data carries its own store_id, order_id, rec_id, type and create_time. None of them is
     * synchronised with the same-named fields on this object.
     */
    private SaleDataBean sale_data;
    /**
     * store_id also appears in DisputeBean and SaleDataBean. All three are independent strings,
     * and comparing them needs equals, not ==, because separately built strings need not be the
     * same object.
     */
    private String store_id;
    /**
     * store_info and user_info hold types with identical fields that are still distinct classes. A
     * StoreInfoBean cannot be assigned where a UserInfoBean is expected, so copying between them
     * has to go field by field.
     */
    private StoreInfoBean store_info;
    private String store_mod;
    private String store_name;
    private String store_tel;
    private String store_user_name;
    /**
     * type also exists on DisputeBean, OrderBean and SaleDataBean. Each is stored separately, so
     * setting this one says nothing about the others.
     */
    private String type;
    private UserInfoBean user_info;
    /**
     * The reply list defaults to null, not to an empty list. A for-each loop over getReply() on an
     * unset record throws NullPointerException, so check for null or set an empty list first.
     */
    private List<ReplyBean> reply;

    /**
     * Returns the stored reference unchanged, null included. No default or formatting is applied
     * on the way out.
     */
    public String getAdd_time() {
        return add_time;
    }

    /**
     * Accepts anything, including null and "", and stores it as given. The getter later returns
     * exactly that value.
     */
    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAfter_date() {
        return after_date;
    }

    public void setAfter_date(String after_date) {
        this.after_date = after_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * May return null. The nested object is returned by reference, so setters called on the result
     * change the DisputeBean held by this record.
     */
    public DisputeBean getDispute() {
        return dispute;
    }

    /**
     * Stores the caller's object itself rather than a copy. Later changes the caller makes to that
     * DisputeBean show through getDispute, and passing null clears the link.
     */
    public void setDispute(DisputeBean dispute) {
        this.dispute = dispute;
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

    /**
     * Returns the held OrderBean or null. Callers reading fields such as getOrder().getStatus()
     * must guard against an unset order first.
     */
    public OrderBean getOrder() {
        return order;
    }

    /**
     * Replacing the order does not touch order_sn, store_id or any other top-level field, even
     * where the names match.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    /**
     * The OrderGoodsBean passed in is shared, not duplicated. Two records given the same instance
     * see each other's changes through it.
     */
    public void setOrder_goods(OrderGoodsBean order_goods) {
        this.order_goods = order_goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Returns text, not a number. getQuantity().equals("1") is true for "1" but false for "01",
     * although both parse to 1.
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * No validation runs here, so text such as "abc" is stored. The failure only shows later, when
     * a caller tries to parse it.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Null until setSale_data is called. Reading any status through it needs the same null guard
     * as the other nested references.
     */
    public SaleDataBean getSale_data() {
        return sale_data;
    }

    /**
     * Holds the passed SaleDataBean by reference, so mutating that object afterwards changes what
     * this record reports.
     */
    public void setSale_data(SaleDataBean sale_data) {
        this.sale_data = sale_data;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    /**
     * Sets only the nested store object. store_name, store_tel and store_user_name on this object
     * stay as they were and may differ from what store_info holds.
     */
    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public String getStore_mod() {
        return store_mod;
    }

    public void setStore_mod(String store_mod) {
        this.store_mod = store_mod;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Returns whatever text was set, with no normalisation. Two values that differ only by spaces
     * or separators compare unequal under equals.
     */
    public String getStore_tel() {
        return store_tel;
    }

    public void setStore_tel(String store_tel) {
        this.store_tel = store_tel;
    }

    public String getStore_user_name() {
        return store_user_name;
    }

    public void setStore_user_name(String store_user_name) {
        this.store_user_name = store_user_name;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites only the top-level type. The type fields in the nested dispute, order and sale
     * data objects are not affected.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null until set. Nick name, mobile and user name are read through the returned object, and
     * nothing on this top-level object duplicates them.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Returns the very list that was set, so add or remove on the result changes this record's
     * replies. Whether those calls succeed depends on the List implementation that was passed in;
     * for example, an unmodifiable list throws UnsupportedOperationException.
     */
    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * Keeps the caller's list reference. Passing null resets the record to the no-replies-set
     * state, which differs from passing an empty list.
     */
    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    /**
     * Static nesting means it can be built as new AfterSaleDetailBean.DisputeBean() without an
     * outer instance. It holds no pointer back to the record that contains it.
     */
    public static class DisputeBean {
        /**
         * as_id also appears in SaleDataBean and ReplyBean. Nothing here checks that they match,
         * so linking replies or disputes to a sale is left to the caller.
         */
        private String as_id;
        private String cancel_time;
        private String content;
        private String create_time;
        /**
         * deal_status is also held by SaleDataBean, separately. Compare its text with equals; a
         * check with == can fail for equal text built from different sources.
         */
        private String deal_status;
        private String dispute_id;
        /**
         * Although the name reads like a flag, the type is String. A test such as value != null is
         * true for any stored text, so callers must compare against the exact expected text.
         */
        private String is_delete;
        /**
         * link is plain text with no parsing or checking. Building a URI from it can throw
         * URISyntaxException if the stored text is malformed.
         */
        private String link;
        private String order_id;
        /**
         * rec_id here, in OrderGoodsBean and in SaleDataBean are three independent strings.
         * Setting one leaves the others untouched.
         */
        private String rec_id;
        private String store_id;
        private String store_time;
        private String type;
        private String user_id;
        /**
         * images defaults to null rather than an empty list, so images.size() on a fresh
         * DisputeBean throws NullPointerException.
         */
        private List<String> images;

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        /**
         * Returns the stored content text unchanged. No trimming or length limit is applied here.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Returns text; a switch on it throws NullPointerException if the value was never set,
         * because switching on a null String fails.
         */
        public String getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }

        public String getDispute_id() {
            return dispute_id;
        }

        public void setDispute_id(String dispute_id) {
            this.dispute_id = dispute_id;
        }

        /**
         * Mirrors the stored text exactly. "0" and "" are both non-null, so a null check alone
         * cannot tell them apart.
         */
        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * This order_id is not tied to OrderBean.order_id on the same record, and nothing here
         * verifies that they refer to the same thing.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_time() {
            return store_time;
        }

        public void setStore_time(String store_time) {
            this.store_time = store_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns the held list itself, so changes through the result alter this dispute's images.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Stores the given list reference without copying. Passing the same list to two disputes
         * makes them share one set of images.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }

    /**
     * The largest nested type, with sixty-four String fields and no nested objects. Every amount,
     * time and status on the order is therefore text that callers parse as needed.
     */
    public static class OrderBean {
        private String accept_time;
        private String add_time;
        private String address;
        private String anonymous;
        private String buyer_email;
        /**
         * buyer_id, buyer_name, buyer_phone and buyer_email are kept separately from user_info on
         * the outer record, and no code here keeps the two in step.
         */
        private String buyer_id;
        private String buyer_name;
        private String buyer_phone;
        private String cancel_reason;
        private String cancel_time;
        /**
         * Money-named fields such as carriage, commission, coupon_amount and discount are text.
         * For exact sums, parse them with new BigDecimal("12.50"): as doubles, 0.1 + 0.2 gives
         * 0.30000000000000004, while the BigDecimal sum of "0.1" and "0.2" is 0.3.
         */
        private String carriage;
        private String close_reason;
        private String close_role;
        private String close_time;
        private String commission;
        private String coupon_amount;
        private String deadline;
        private String deadline_receive;
        private String delay_receive;
        private String discount;
        private String discount_amount;
        private String ensure_price;
        private String extension;
        private String finished_time;
        private String give_goods;
        private String give_id;
        /**
         * goods_amount also exists on OrderGoodsBean. The two are independent, so an order-level
         * value and a line-level value can differ.
         */
        private String goods_amount;
        private String install_price;
        private String invoice_id;
        private String invoice_info;
        private String invoice_no;
        private String invoice_status;
        private String invoice_type;
        /**
         * is_after also appears on OrderGoodsBean. Setting it here does not change the goods-level
         * copy.
         */
        private String is_after;
        private String is_delete;
        private String memo;
        /**
         * order_id is repeated in DisputeBean, OrderGoodsBean and SaleDataBean. Any consistency
         * between the four copies depends on whoever fills them.
         */
        private String order_id;
        /**
         * Stored separately from the outer order_sn. Reading either one gives only what was set on
         * that object.
         */
        private String order_sn;
        private String out_trade_sn;
        private String pay_alter;
        private String pay_message;
        private String pay_time;
        private String pay_type;
        private String payment_code;
        private String payment_type;
        private String postscript;
        private String present_goods;
        private String present_id;
        private String red_packet;
        private String reduce_amount;
        private String refund_carriage;
        private String refund_complete;
        /**
         * refund_money also lives on OrderGoodsBean and SaleDataBean. Each holds its own text, and
         * none is summed or derived from another.
         */
        private String refund_money;
        private String seller_id;
        private String seller_name;
        private String ship_com_code;
        private String ship_company;
        private String ship_no;
        private String ship_time;
        /**
         * Status text is returned as set, so a branch on getStatus().equals(x) throws
         * NullPointerException when status is unset. Writing x.equals(getStatus()) with a non-null
         * x avoids that.
         */
        private String status;
        private String store_activity;
        /**
         * total_pay is not computed from goods_amount, carriage or the discount fields. Setting
         * goods_amount to "100" leaves total_pay exactly as it was.
         */
        private String total_pay;
        /**
         * Independent of the outer type and of SaleDataBean.type, even though the names match.
         */
        private String type;
        private String unfrozen_time;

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

        /**
         * Returns carriage as text. BigDecimal parsing of a null or empty value fails, with
         * NullPointerException for null and NumberFormatException for "".
         */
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

        public String getEnsure_price() {
            return ensure_price;
        }

        public void setEnsure_price(String ensure_price) {
            this.ensure_price = ensure_price;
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

        /**
         * Returns only the order-level amount text. The line-level amount has to be read from
         * OrderGoodsBean separately.
         */
        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getInstall_price() {
            return install_price;
        }

        public void setInstall_price(String install_price) {
            this.install_price = install_price;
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

        /**
         * Returns whatever status text was last set, with no mapping to any fixed set of values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStore_activity() {
            return store_activity;
        }

        public void setStore_activity(String store_activity) {
            this.store_activity = store_activity;
        }

        /**
         * Gives back the stored total unchanged. No recalculation happens even if the other amount
         * fields have changed since.
         */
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

        /**
         * Plain assignment, with no format check on the time text being stored.
         */
        public void setUnfrozen_time(String unfrozen_time) {
            this.unfrozen_time = unfrozen_time;
        }
    }

    /**
     * Holds one goods line with forty-six String fields. Its goods, quantity and refund fields are
     * separate from the similarly named ones on the outer record and on OrderBean.
     */
    public static class OrderGoodsBean {
        /**
         * after_date here is distinct from the outer after_date, and changing one leaves the other
         * unchanged.
         */
        private String after_date;
        /**
         * Deadline text is not parsed, so checking whether it has passed means parsing it with a
         * format the caller knows.
         */
        private String after_sale_deadline;
        private String credit_value;
        private String deliver_company;
        private String deliver_no;
        private String deliver_time;
        /**
         * This discount is stored apart from OrderBean.discount and spec_discount, and none of the
         * three is derived from the others.
         */
        private String discount;
        private String ensure_amount;
        private String ensure_id;
        private String evaluation_time;
        private String finish_time;
        private String goods_activity;
        private String goods_amount;
        /**
         * goods_id here and goods_id on the outer record are separate values with no link
         * enforced.
         */
        private String goods_id;
        private String goods_image;
        private String goods_name;
        private String install_amount;
        private String install_id;
        private String is_after;
        private String is_delete;
        /**
         * is_dispute and last_dispute are text fields that do not reference the outer dispute
         * object, so setting the dispute does not update them.
         */
        private String is_dispute;
        private String is_install;
        private String last_dispute;
        private String order_id;
        /**
         * Stored apart from the outer quantity. Parsing both, as in Integer.parseInt("3") versus
         * Integer.parseInt("2"), can show that they disagree.
         */
        private String quantity;
        /**
         * rec_id is repeated on DisputeBean and SaleDataBean, and each copy is set independently.
         */
        private String rec_id;
        private String red_packet;
        private String refund_agree_time;
        private String refund_cancel_time;
        private String refund_disagree_memo;
        private String refund_disagree_reason;
        private String refund_disagree_time;
        private String refund_finish_time;
        private String refund_memo;
        /**
         * The line-level refund amount is not summed into OrderBean.refund_money by anything here.
         */
        private String refund_money;
        private String refund_reason;
        private String refund_sn;
        /**
         * refund_status and refund_type are plain text. Comparing them with equals against
         * expected values is left to callers.
         */
        private String refund_status;
        private String refund_time;
        private String refund_type;
        /**
         * spec_price and spec_discount are text. Multiplying spec_price by quantity means parsing
         * both first: new BigDecimal("9.90").multiply(new BigDecimal("3")) gives 29.70.
         */
        private String spec_discount;
        private String spec_id;
        private String spec_name;
        private String spec_price;
        /**
         * Template fields are stored as text and never interpreted inside this type.
         */
        private String template_after;
        private String template_pack;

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

        public String getCredit_value() {
            return credit_value;
        }

        public void setCredit_value(String credit_value) {
            this.credit_value = credit_value;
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

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getEnsure_amount() {
            return ensure_amount;
        }

        public void setEnsure_amount(String ensure_amount) {
            this.ensure_amount = ensure_amount;
        }

        public String getEnsure_id() {
            return ensure_id;
        }

        public void setEnsure_id(String ensure_id) {
            this.ensure_id = ensure_id;
        }

        public String getEvaluation_time() {
            return evaluation_time;
        }

        public void setEvaluation_time(String evaluation_time) {
            this.evaluation_time = evaluation_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getGoods_activity() {
            return goods_activity;
        }

        public void setGoods_activity(String goods_activity) {
            this.goods_activity = goods_activity;
        }

        /**
         * Returns the line amount as text, separate from the order-level goods_amount.
         */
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

        public String getInstall_amount() {
            return install_amount;
        }

        public void setInstall_amount(String install_amount) {
            this.install_amount = install_amount;
        }

        public String getInstall_id() {
            return install_id;
        }

        public void setInstall_id(String install_id) {
            this.install_id = install_id;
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

        public String getIs_dispute() {
            return is_dispute;
        }

        public void setIs_dispute(String is_dispute) {
            this.is_dispute = is_dispute;
        }

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
        }

        public String getLast_dispute() {
            return last_dispute;
        }

        public void setLast_dispute(String last_dispute) {
            this.last_dispute = last_dispute;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returns the goods-level quantity text. Parse it before comparing it numerically with the
         * outer quantity.
         */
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

        public String getRefund_agree_time() {
            return refund_agree_time;
        }

        public void setRefund_agree_time(String refund_agree_time) {
            this.refund_agree_time = refund_agree_time;
        }

        public String getRefund_cancel_time() {
            return refund_cancel_time;
        }

        public void setRefund_cancel_time(String refund_cancel_time) {
            this.refund_cancel_time = refund_cancel_time;
        }

        public String getRefund_disagree_memo() {
            return refund_disagree_memo;
        }

        public void setRefund_disagree_memo(String refund_disagree_memo) {
            this.refund_disagree_memo = refund_disagree_memo;
        }

        public String getRefund_disagree_reason() {
            return refund_disagree_reason;
        }

        public void setRefund_disagree_reason(String refund_disagree_reason) {
            this.refund_disagree_reason = refund_disagree_reason;
        }

        public String getRefund_disagree_time() {
            return refund_disagree_time;
        }

        public void setRefund_disagree_time(String refund_disagree_time) {
            this.refund_disagree_time = refund_disagree_time;
        }

        public String getRefund_finish_time() {
            return refund_finish_time;
        }

        public void setRefund_finish_time(String refund_finish_time) {
            this.refund_finish_time = refund_finish_time;
        }

        public String getRefund_memo() {
            return refund_memo;
        }

        public void setRefund_memo(String refund_memo) {
            this.refund_memo = refund_memo;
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

        public String getRefund_sn() {
            return refund_sn;
        }

        public void setRefund_sn(String refund_sn) {
            this.refund_sn = refund_sn;
        }

        /**
         * Returns the stored refund status text, or null if it was never set.
         */
        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getSpec_discount() {
            return spec_discount;
        }

        public void setSpec_discount(String spec_discount) {
            this.spec_discount = spec_discount;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        /**
         * Returns the price text as given; a value such as "9.9" stays "9.9" and is not padded to
         * two decimals.
         */
        public String getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(String spec_price) {
            this.spec_price = spec_price;
        }

        public String getTemplate_after() {
            return template_after;
        }

        public void setTemplate_after(String template_after) {
            this.template_after = template_after;
        }

        public String getTemplate_pack() {
            return template_pack;
        }

        /**
         * Assigns the given text directly, null included.
         */
        public void setTemplate_pack(String template_pack) {
            this.template_pack = template_pack;
        }
    }

    /**
     * Holds the after-sale case data with thirty-four String fields. Several parallel status
     * fields sit side by side, and nothing here derives any one of them from another.
     */
    public static class SaleDataBean {
        /**
         * The after-sale serial is stored as text, so leading zeros are kept and "007" differs
         * from "7" under equals.
         */
        private String after_sale_sn;
        /**
         * after_sale_status, deal_status, dispute_status and platform_status are independent.
         * Updating one leaves the other three as they were.
         */
        private String after_sale_status;
        private String agree_time;
        /**
         * as_id here may be compared by callers with DisputeBean.as_id and ReplyBean.as_id, but no
         * code in these types checks that they match.
         */
        private String as_id;
        /**
         * The back_deliver fields and the deliver fields are two separate sets. Filling one set
         * leaves the other null unless it is set as well.
         */
        private String back_deliver_company;
        private String back_deliver_no;
        private String back_deliver_time;
        private String cancel_time;
        private String create_time;
        private String deal_status;
        private String deal_time;
        private String deliver_company;
        private String deliver_no;
        private String deliver_time;
        private String disagree_reason;
        private String disagree_time;
        /**
         * Dispute status here is stored apart from DisputeBean.deal_status and
         * OrderGoodsBean.is_dispute.
         */
        private String dispute_status;
        private String dispute_time;
        private String finish_time;
        private String handle_role;
        private String is_delete;
        private String link;
        private String memo;
        private String order_id;
        private String platform_status;
        private String rec_id;
        /**
         * The case's refund_money is a third copy, independent of those on OrderBean and
         * OrderGoodsBean.
         */
        private String refund_money;
        /**
         * result is free text with no parsing applied here.
         */
        private String result;
        private String role_no;
        /**
         * store_close and store_delete are flag-like text fields, so test them by exact comparison
         * rather than by null checks.
         */
        private String store_close;
        private String store_delete;
        private String store_id;
        private String type;
        private String user_id;

        public String getAfter_sale_sn() {
            return after_sale_sn;
        }

        public void setAfter_sale_sn(String after_sale_sn) {
            this.after_sale_sn = after_sale_sn;
        }

        /**
         * Returns the stored status text unchanged, or null if it was never set.
         */
        public String getAfter_sale_status() {
            return after_sale_status;
        }

        public void setAfter_sale_status(String after_sale_status) {
            this.after_sale_status = after_sale_status;
        }

        public String getAgree_time() {
            return agree_time;
        }

        public void setAgree_time(String agree_time) {
            this.agree_time = agree_time;
        }

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getBack_deliver_company() {
            return back_deliver_company;
        }

        public void setBack_deliver_company(String back_deliver_company) {
            this.back_deliver_company = back_deliver_company;
        }

        public String getBack_deliver_no() {
            return back_deliver_no;
        }

        public void setBack_deliver_no(String back_deliver_no) {
            this.back_deliver_no = back_deliver_no;
        }

        public String getBack_deliver_time() {
            return back_deliver_time;
        }

        public void setBack_deliver_time(String back_deliver_time) {
            this.back_deliver_time = back_deliver_time;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDeal_status() {
            return deal_status;
        }

        public void setDeal_status(String deal_status) {
            this.deal_status = deal_status;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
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

        public String getDisagree_reason() {
            return disagree_reason;
        }

        public void setDisagree_reason(String disagree_reason) {
            this.disagree_reason = disagree_reason;
        }

        public String getDisagree_time() {
            return disagree_time;
        }

        public void setDisagree_time(String disagree_time) {
            this.disagree_time = disagree_time;
        }

        /**
         * Reading dispute_status does not consult the outer dispute object; it returns only this
         * field.
         */
        public String getDispute_status() {
            return dispute_status;
        }

        public void setDispute_status(String dispute_status) {
            this.dispute_status = dispute_status;
        }

        public String getDispute_time() {
            return dispute_time;
        }

        public void setDispute_time(String dispute_time) {
            this.dispute_time = dispute_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getHandle_role() {
            return handle_role;
        }

        public void setHandle_role(String handle_role) {
            this.handle_role = handle_role;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

        /**
         * platform_status is returned as stored, with no link to the other status fields.
         */
        public String getPlatform_status() {
            return platform_status;
        }

        public void setPlatform_status(String platform_status) {
            this.platform_status = platform_status;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        /**
         * Returns the case-level refund text. Parse it, for example with new BigDecimal, before
         * doing any sum.
         */
        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        /**
         * Returns result text exactly as it was last set.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getRole_no() {
            return role_no;
        }

        public void setRole_no(String role_no) {
            this.role_no = role_no;
        }

        public String getStore_close() {
            return store_close;
        }

        public void setStore_close(String store_close) {
            this.store_close = store_close;
        }

        public String getStore_delete() {
            return store_delete;
        }

        public void setStore_delete(String store_delete) {
            this.store_delete = store_delete;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Has the same three fields as UserInfoBean but is a separate type. An instance of one cannot
     * be passed where the other is expected.
     */
    public static class StoreInfoBean {
        /**
         * nick_name, phone_mob and user_name here are stored separately from store_name and
         * store_tel on the outer record.
         */
        private String nick_name;
        private String phone_mob;
        private String user_name;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        /**
         * Returns the phone text as set, with no format check or normalisation.
         */
        public String getPhone_mob() {
            return phone_mob;
        }

        public void setPhone_mob(String phone_mob) {
            this.phone_mob = phone_mob;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Mirrors StoreInfoBean field for field, yet the two classes share no parent beyond Object, so
     * code handling both must be written for each.
     */
    public static class UserInfoBean {
        private String nick_name;
        private String phone_mob;
        private String user_name;

        /**
         * Returns the nick name or null. No fallback to user_name is applied.
         */
        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhone_mob() {
            return phone_mob;
        }

        public void setPhone_mob(String phone_mob) {
            this.phone_mob = phone_mob;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * Overwrites user_name with whatever is given, including null.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * One entry of the outer reply list. Entries keep the order of the list that was set, since
     * nothing here sorts them.
     */
    public static class ReplyBean {
        /**
         * as_id is repeated on each reply. Nothing checks that it equals the as_id of the sale
         * data it sits under.
         */
        private String as_id;
        private String content;
        private String create_time;
        private String is_delete;
        private String reply_id;
        private String user_name;
        /**
         * user_type is text, so telling reply authors apart means comparing it with equals against
         * values the caller knows.
         */
        private String user_type;
        /**
         * images defaults to null, as on DisputeBean, so iterate only after a null check.
         */
        private List<String> images;

        public String getAs_id() {
            return as_id;
        }

        public void setAs_id(String as_id) {
            this.as_id = as_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        /**
         * Returns this reply's own list reference, and changes through it alter the reply.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Stores the given list without copying, so a list shared between replies is changed for
         * all of them at once.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
