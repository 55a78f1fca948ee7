/*
 * Holds the details of one order as a tree of mutable JavaBeans. The outer class carries
 * order-level values, StoreActivityBean groups four untyped lists for the store, and the goods
 * list holds GoodsBean line items, each with its own GoodsActivityBean and list of
 * EnsureServerBean records. No method computes anything: each getter returns its field as stored
 * and each setter overwrites it without checks. Nearly all values are Strings, so amounts, times,
 * counts and flags reach callers unparsed. Fields with the same name at different levels are
 * separate and are never kept in step, and every reference field is null until set.
 */
package com.zenmelia.taojianmall.bean;

import java.util.List;

/**
 * There is no declared constructor, so the class gets the implicit public no-argument one:
 * reference fields start as null and the two int fields start at 0. Because equals, hashCode and
 * toString are not overridden, two instances with identical values compare unequal and print in
 * the default Object form. Fields are plain, non-volatile and unsynchronized, so an instance
 * written on one thread and read on another needs outside synchronization.
 */
public class OrderDetailMessageBean {

    /**
     * Timestamps here and below are kept as raw Strings and this class fixes no format for them.
     * Any comparison or display must parse them first. A null or empty value passes through the
     * getter unchanged, so the caller needs its own guard before parsing.
     */
    private String accept_time;
    private String add_time;
    private String address;
    /**
     * Flag-like values such as this one are Strings, not booleans, so a test is a text comparison.
     * Putting the constant first, as in constant.equals(getAnonymous()), returns false when the
     * field is unset. Calling equals on the getter result instead throws NullPointerException when
     * the field is null.
     */
    private String anonymous;
    /**
     * The buyer fields sit next to seller_id and seller_name below. None of them is checked
     * against the others, so a buyer and seller with the same id are stored without complaint.
     */
    private String buyer_id;
    private String buyer_name;
    private String buyer_phone;
    private String cancel_reason;
    private String cancel_time;
    /**
     * Amounts in this class are Strings, and arithmetic needs a conversion first. new
     * BigDecimal("12.50") keeps the decimal exactly, while Double.parseDouble("12.50") holds a
     * binary approximation that can drift when summed. Both throw NumberFormatException on empty
     * or non-numeric text.
     */
    private String carriage;
    private String close_reason;
    private String close_role;
    /**
     * This is one of only two primitive fields at order level, so it can never be null. When never
     * set it reads back as 0, which means a caller cannot tell "not provided" from an explicit 0.
     * Arithmetic on it is 32-bit int arithmetic and wraps silently on overflow.
     */
    private int close_time;
    private String coupon_amount;
    private String deadline;
    private String deadline_receive;
    private String delay_receive;
    private String discount;
    private String discount_amount;
    /**
     * This field is stored independently of close_time. Setting one never updates the other, so a
     * caller that needs the two to agree must set both.
     */
    private int distance_close_time;
    private String ensure_price;
    private String finished_time;
    private String give_goods;
    private String give_id;
    private String goods_amount;
    private String install_price;
    private String invoice_id;
    private String invoice_no;
    private String invoice_status;
    private String invoice_type;
    /**
     * The order-level is_after is a separate field from GoodsBean's is_after. No code here derives
     * one from the other.
     */
    private String is_after;
    private String memo;
    private String nick_name;
    /**
     * GoodsBean and EnsureServerBean each hold their own order_id String as well. No setter copies
     * or compares them, so nothing here guarantees that a line item's order_id matches this one.
     */
    private String order_id;
    private String order_sn;
    private String pay_time;
    private String pay_type;
    private String portrait;
    private String present_goods;
    private String present_id;
    private String red_packet;
    private String reduce_amount;
    private String refund_carriage;
    private String refund_complete;
    private String refund_money;
    private String seller_id;
    private String seller_name;
    /**
     * The shipping values at order level are separate from GoodsBean's deliver_company, deliver_no
     * and deliver_time. Nothing here keeps the two sets consistent.
     */
    private String ship_com_code;
    private String ship_company;
    private String ship_no;
    private String ship_time;
    private String status;
    /**
     * This is a single nested object, not a list, and it stays null until set. Chaining
     * getStore_activity().getDiscount_store_list() on an instance where it was never set throws
     * NullPointerException.
     */
    private StoreActivityBean store_activity;
    private String total_pay;
    private String unfrozen_time;
    private String user_name;
    /**
     * These are the order's line items. An unset list is null, which differs from an empty list:
     * iterating getGoods() needs a null check first, while an empty list just yields no
     * iterations.
     */
    private List<GoodsBean> goods;

    /**
     * Accessors follow the JavaBean get/set naming built from the underscore field name, so this
     * property is reached as getAccept_time and setAccept_time. Renaming a field without its
     * accessors, or the reverse, breaks any code that pairs them by name.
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

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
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

    /**
     * The return type is primitive, so there is no null case to handle; an unset value reads as 0.
     */
    public int getClose_time() {
        return close_time;
    }

    /**
     * The parameter is a primitive int. A boxed Integer passed in is unboxed at the call site, and
     * a null Integer throws NullPointerException before this method runs.
     */
    public void setClose_time(int close_time) {
        this.close_time = close_time;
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

    public int getDistance_close_time() {
        return distance_close_time;
    }

    /**
     * The value is overwritten with no range check, so negative numbers and 0 are stored as given.
     */
    public void setDistance_close_time(int distance_close_time) {
        this.distance_close_time = distance_close_time;
    }

    public String getEnsure_price() {
        return ensure_price;
    }

    public void setEnsure_price(String ensure_price) {
        this.ensure_price = ensure_price;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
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

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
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
     * Status is free text with no enumeration here, so every branch on it is a string comparison.
     * Unknown values and null are stored and returned as they are.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The stored StoreActivityBean itself is returned, not a copy. Changes made through the
     * returned object are seen by every holder of this order bean.
     */
    public StoreActivityBean getStore_activity() {
        return store_activity;
    }

    /**
     * Only the reference is replaced and the previous StoreActivityBean is left untouched. Passing
     * null clears the nested activity data.
     */
    public void setStore_activity(StoreActivityBean store_activity) {
        this.store_activity = store_activity;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    /**
     * The total is stored as given. Nothing here checks it against goods_amount, carriage or the
     * discount fields, so any consistency check is the caller's job.
     */
    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getUnfrozen_time() {
        return unfrozen_time;
    }

    public void setUnfrozen_time(String unfrozen_time) {
        this.unfrozen_time = unfrozen_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * The live list reference is returned, so adding or removing items through it changes this
     * bean directly. A caller that needs a snapshot must copy the list.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * The caller's list is stored without copying, so later changes the caller makes to that list
     * also show up here. Null is accepted.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * As a static nested class it holds no reference to an enclosing OrderDetailMessageBean and
     * can be built alone with new OrderDetailMessageBean.StoreActivityBean(). Its four lists are
     * independent of one another and any of them may be null.
     */
    public static class StoreActivityBean {
        /**
         * Because the type is List<?>, the element type is unknown at compile time. Elements read
         * back as Object and need a cast, and the compiler rejects adding anything but null
         * through this type.
         */
        private List<?> discount_store_list;
        private List<?> give_store_list;
        private List<?> packet_store_list;
        private List<?> reduce_store_list;

        /**
         * The wildcard list is returned as stored. Casting its elements to a specific type is
         * checked only at run time and throws ClassCastException if the elements are of another
         * type.
         */
        public List<?> getDiscount_store_list() {
            return discount_store_list;
        }

        /**
         * A List of any element type can be passed in, since List<?> accepts List<String>,
         * List<Object> and the like. No copy is taken.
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

    /**
     * Each instance is one line item, and like StoreActivityBean it needs no enclosing instance.
     * Every field except goods_activity and ensure_server is a String, including counts, prices,
     * ids and flags.
     */
    public static class GoodsBean {

        /**
         * Date and deadline fields are raw text with no parsing here. They are returned exactly as
         * set, including null or empty values.
         */
        private String after_date;
        private String after_sale_deadline;
        private String attitude_towards;
        private String barcode;
        private String brand;
        private String car_basic_id;
        private String car_brand_id;
        private String car_initial;
        private String car_year;
        private String cate_id;
        private String cate_id_1;
        private String cate_id_2;
        private String cate_id_3;
        private String cate_id_4;
        private String cate_store_id;
        /**
         * This has the same name as the order-level close_reason but is a separate field. Setting
         * one never changes the other.
         */
        private String close_reason;
        private String closed;
        /**
         * Counts such as this one are text, so Integer.parseInt is needed before arithmetic. It
         * throws NumberFormatException for null, empty or non-digit input.
         */
        private String collect_num;
        private String comment_num;
        private String coupon_id;
        private String cover;
        private String create_time;
        private String credit_value;
        private String default_image;
        private String default_spec;
        private String deliver_company;
        private String deliver_no;
        private String deliver_time;
        /**
         * This line-level discount is distinct from the order-level discount and discount_amount.
         * No code here combines them, so any total involving both has to be computed by the
         * caller.
         */
        private String discount;
        private String discount_id;
        private String ensure_amount;
        private String ensure_id;
        private String evaluation_time;
        private String finish_time;
        private String give_id;
        private String good_num;
        /**
         * This per-item activity object is null until set. It is a different class from the
         * order-level StoreActivityBean, even though both hold four wildcard lists.
         */
        private GoodsActivityBean goods_activity;
        private String goods_amount;
        private String goods_id;
        private String goods_image;
        private String goods_name;
        private String holistic;
        private String hotshop_sort_order;
        private String if_show;
        private String install_amount;
        private String install_id;
        /**
         * The is_ fields are independent String flags. No code here makes any of them exclusive of
         * the others or derives one from another.
         */
        private String is_15day;
        private String is_24hour;
        private String is_7day;
        private String is_after;
        private String is_cod;
        private String is_delete;
        private String is_dispute;
        private String is_ensure;
        private String is_hot;
        private String is_install;
        private String is_invoice;
        private String is_limit;
        private String is_new;
        private String is_red;
        private String is_store_install;
        private String last_dispute;
        private String last_update;
        private String logistics_speed;
        private String nationwide;
        private String order_id;
        private String play_num;
        private String present_id;
        /**
         * price and spec_price are separate Strings with no relation enforced here. A caller
         * working out a line total converts first: price "12.50" with quantity "3" gives 37.50 via
         * new BigDecimal("12.50").multiply(new BigDecimal("3")).
         */
        private String price;
        private String product_description;
        private String push_time;
        private String quantity;
        private String rec_id;
        private String recommended;
        private String red_packet;
        private String red_scale;
        private String reduce_id;
        private String refund_agree_time;
        private String refund_cancel_time;
        private String refund_disagree_memo;
        private String refund_disagree_reason;
        private String refund_disagree_time;
        private String refund_finish_time;
        private String refund_memo;
        private String refund_money;
        private String refund_reason;
        private String refund_sn;
        /**
         * This refund state is per line item. The order-level bean has its own refund_money and
         * refund_complete, and nothing here ties them to these per-line refund fields.
         */
        private String refund_status;
        private String refund_time;
        private String refund_type;
        private String sale_num;
        private String sell_over;
        private String shipping_area_id;
        /**
         * Sort keys are text, so sorting by the String compares character by character: "10" sorts
         * before "9". Convert to a number first to get numeric order.
         */
        private String sort_order;
        private String spec_discount;
        private String spec_id;
        private String spec_name;
        private String spec_price;
        private String store_id;
        private String template_after;
        private String template_after_id;
        private String template_id;
        private String template_pack;
        private String template_pack_id;
        private String type;
        private String update_time;
        private String video_image;
        private String video_path;
        private String view_num;
        /**
         * These are the EnsureServerBean records for this line. The list is null until set and is
         * not copied on set or get.
         */
        private List<EnsureServerBean> ensure_server;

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

        public String getAttitude_towards() {
            return attitude_towards;
        }

        public void setAttitude_towards(String attitude_towards) {
            this.attitude_towards = attitude_towards;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCar_basic_id() {
            return car_basic_id;
        }

        public void setCar_basic_id(String car_basic_id) {
            this.car_basic_id = car_basic_id;
        }

        public String getCar_brand_id() {
            return car_brand_id;
        }

        public void setCar_brand_id(String car_brand_id) {
            this.car_brand_id = car_brand_id;
        }

        public String getCar_initial() {
            return car_initial;
        }

        public void setCar_initial(String car_initial) {
            this.car_initial = car_initial;
        }

        public String getCar_year() {
            return car_year;
        }

        public void setCar_year(String car_year) {
            this.car_year = car_year;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_id_1() {
            return cate_id_1;
        }

        public void setCate_id_1(String cate_id_1) {
            this.cate_id_1 = cate_id_1;
        }

        public String getCate_id_2() {
            return cate_id_2;
        }

        public void setCate_id_2(String cate_id_2) {
            this.cate_id_2 = cate_id_2;
        }

        public String getCate_id_3() {
            return cate_id_3;
        }

        public void setCate_id_3(String cate_id_3) {
            this.cate_id_3 = cate_id_3;
        }

        public String getCate_id_4() {
            return cate_id_4;
        }

        public void setCate_id_4(String cate_id_4) {
            this.cate_id_4 = cate_id_4;
        }

        public String getCate_store_id() {
            return cate_store_id;
        }

        public void setCate_store_id(String cate_store_id) {
            this.cate_store_id = cate_store_id;
        }

        public String getClose_reason() {
            return close_reason;
        }

        public void setClose_reason(String close_reason) {
            this.close_reason = close_reason;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCredit_value() {
            return credit_value;
        }

        public void setCredit_value(String credit_value) {
            this.credit_value = credit_value;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

        public String getDefault_spec() {
            return default_spec;
        }

        public void setDefault_spec(String default_spec) {
            this.default_spec = default_spec;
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

        public String getDiscount_id() {
            return discount_id;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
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

        public String getGive_id() {
            return give_id;
        }

        public void setGive_id(String give_id) {
            this.give_id = give_id;
        }

        public String getGood_num() {
            return good_num;
        }

        public void setGood_num(String good_num) {
            this.good_num = good_num;
        }

        /**
         * The nested object is returned by reference, so changing it through the returned value
         * changes this line item.
         */
        public GoodsActivityBean getGoods_activity() {
            return goods_activity;
        }

        /**
         * The reference is replaced with no validation. Null is accepted and clears the per-item
         * activity data.
         */
        public void setGoods_activity(GoodsActivityBean goods_activity) {
            this.goods_activity = goods_activity;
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

        public String getHolistic() {
            return holistic;
        }

        public void setHolistic(String holistic) {
            this.holistic = holistic;
        }

        public String getHotshop_sort_order() {
            return hotshop_sort_order;
        }

        public void setHotshop_sort_order(String hotshop_sort_order) {
            this.hotshop_sort_order = hotshop_sort_order;
        }

        public String getIf_show() {
            return if_show;
        }

        public void setIf_show(String if_show) {
            this.if_show = if_show;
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

        public String getIs_15day() {
            return is_15day;
        }

        public void setIs_15day(String is_15day) {
            this.is_15day = is_15day;
        }

        public String getIs_24hour() {
            return is_24hour;
        }

        public void setIs_24hour(String is_24hour) {
            this.is_24hour = is_24hour;
        }

        public String getIs_7day() {
            return is_7day;
        }

        public void setIs_7day(String is_7day) {
            this.is_7day = is_7day;
        }

        public String getIs_after() {
            return is_after;
        }

        public void setIs_after(String is_after) {
            this.is_after = is_after;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public void setIs_cod(String is_cod) {
            this.is_cod = is_cod;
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

        public String getIs_ensure() {
            return is_ensure;
        }

        public void setIs_ensure(String is_ensure) {
            this.is_ensure = is_ensure;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        public String getIs_store_install() {
            return is_store_install;
        }

        public void setIs_store_install(String is_store_install) {
            this.is_store_install = is_store_install;
        }

        public String getLast_dispute() {
            return last_dispute;
        }

        public void setLast_dispute(String last_dispute) {
            this.last_dispute = last_dispute;
        }

        public String getLast_update() {
            return last_update;
        }

        public void setLast_update(String last_update) {
            this.last_update = last_update;
        }

        public String getLogistics_speed() {
            return logistics_speed;
        }

        public void setLogistics_speed(String logistics_speed) {
            this.logistics_speed = logistics_speed;
        }

        public String getNationwide() {
            return nationwide;
        }

        public void setNationwide(String nationwide) {
            this.nationwide = nationwide;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPlay_num() {
            return play_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public String getPresent_id() {
            return present_id;
        }

        public void setPresent_id(String present_id) {
            this.present_id = present_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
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

        public String getRecommended() {
            return recommended;
        }

        public void setRecommended(String recommended) {
            this.recommended = recommended;
        }

        public String getRed_packet() {
            return red_packet;
        }

        public void setRed_packet(String red_packet) {
            this.red_packet = red_packet;
        }

        public String getRed_scale() {
            return red_scale;
        }

        public void setRed_scale(String red_scale) {
            this.red_scale = red_scale;
        }

        public String getReduce_id() {
            return reduce_id;
        }

        public void setReduce_id(String reduce_id) {
            this.reduce_id = reduce_id;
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

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSell_over() {
            return sell_over;
        }

        public void setSell_over(String sell_over) {
            this.sell_over = sell_over;
        }

        public String getShipping_area_id() {
            return shipping_area_id;
        }

        public void setShipping_area_id(String shipping_area_id) {
            this.shipping_area_id = shipping_area_id;
        }

        /**
         * This returns the text as stored. Code that orders items by it must convert to a number,
         * or "10" lands before "9" as described at the field.
         */
        public String getSort_order() {
            return sort_order;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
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

        public String getSpec_price() {
            return spec_price;
        }

        public void setSpec_price(String spec_price) {
            this.spec_price = spec_price;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getTemplate_after() {
            return template_after;
        }

        public void setTemplate_after(String template_after) {
            this.template_after = template_after;
        }

        public String getTemplate_after_id() {
            return template_after_id;
        }

        public void setTemplate_after_id(String template_after_id) {
            this.template_after_id = template_after_id;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public String getTemplate_pack() {
            return template_pack;
        }

        public void setTemplate_pack(String template_pack) {
            this.template_pack = template_pack;
        }

        public String getTemplate_pack_id() {
            return template_pack_id;
        }

        public void setTemplate_pack_id(String template_pack_id) {
            this.template_pack_id = template_pack_id;
        }

        /**
         * The type is free text, and this class does not restrict it to any set of values.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getVideo_image() {
            return video_image;
        }

        public void setVideo_image(String video_image) {
            this.video_image = video_image;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        /**
         * The live list is returned and shared with this bean. Check it for null before iterating.
         */
        public List<EnsureServerBean> getEnsure_server() {
            return ensure_server;
        }

        /**
         * The caller's list is assigned directly, so the bean and the caller share it afterwards.
         * A null list clears the field.
         */
        public void setEnsure_server(List<EnsureServerBean> ensure_server) {
            this.ensure_server = ensure_server;
        }

        /**
         * This class is static and nested two levels deep. It is named
         * OrderDetailMessageBean.GoodsBean.GoodsActivityBean and needs no GoodsBean instance to
         * construct.
         */
        public static class GoodsActivityBean {
            /**
             * These four wildcard lists match the store-level ones in shape but hang off a single
             * line item. Each may be null on its own.
             */
            private List<?> discount_goods_list;
            private List<?> give_goods_list;
            private List<?> present_goods_list;
            private List<?> reduce_goods_list;

            /**
             * Elements come back as Object, so a cast is needed and it is checked only at run
             * time.
             */
            public List<?> getDiscount_goods_list() {
                return discount_goods_list;
            }

            public void setDiscount_goods_list(List<?> discount_goods_list) {
                this.discount_goods_list = discount_goods_list;
            }

            public List<?> getGive_goods_list() {
                return give_goods_list;
            }

            public void setGive_goods_list(List<?> give_goods_list) {
                this.give_goods_list = give_goods_list;
            }

            public List<?> getPresent_goods_list() {
                return present_goods_list;
            }

            public void setPresent_goods_list(List<?> present_goods_list) {
                this.present_goods_list = present_goods_list;
            }

            public List<?> getReduce_goods_list() {
                return reduce_goods_list;
            }

            public void setReduce_goods_list(List<?> reduce_goods_list) {
                this.reduce_goods_list = reduce_goods_list;
            }
        }

        /**
         * This static nested class is the element type of ensure_server, and every one of its
         * fields is a String.
         */
        public static class EnsureServerBean {

            private String create_time;
            /**
             * This is_delete is separate from GoodsBean's is_delete. Nothing here cascades a value
             * from one to the other.
             */
            private String is_delete;
            private String name;
            private String order_ensure_id;
            /**
             * order_id and rec_id here are separate copies. Nothing links them to the enclosing
             * GoodsBean's order_id or rec_id, so keeping them consistent is up to whoever sets
             * them.
             */
            private String order_id;
            /**
             * This price is independent of GoodsBean's price and ensure_amount. No sum across
             * records is computed here, so a caller totalling the list converts and adds each
             * entry itself.
             */
            private String price;
            private String rec_id;
            private String store_id;
            private String type;
            private String user_id;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrder_ensure_id() {
                return order_ensure_id;
            }

            public void setOrder_ensure_id(String order_ensure_id) {
                this.order_ensure_id = order_ensure_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            /**
             * The price text is returned unchanged, and a null or empty value needs handling
             * before any numeric conversion.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUser_id() {
                return user_id;
            }

            /**
             * Like every setter here, this assigns without validation, so null, empty or malformed
             * text is stored unchanged.
             */
            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
