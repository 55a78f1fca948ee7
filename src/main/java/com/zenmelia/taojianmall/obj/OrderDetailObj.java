/*
 * Holds one order's detail as plain fields: order-level strings for identities, times, status and
 * amounts, a list of GoodsBean line items that each carry their own list of EnsureServerBean
 * entries, and one Invoiceinfo. The top level and Invoiceinfo expose only getters, so their values
 * come from whatever writes the fields directly, while GoodsBean also has setters for six of its
 * fields. Every amount, time and status is a String, so this class does no parsing, formatting or
 * checking, and a missing value is simply null. All nested types implement Serializable, so the
 * whole graph can go through Java serialization.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Order detail as the buyer sees it.
 */
public class OrderDetailObj implements Serializable {

    private String invoice_status;
    private String user_name;
    /**
     * May be null or empty, since the class does not default it to an empty list, so code that
     * iterates it must check first. For Java serialization the runtime list must itself be
     * serializable, because List is only an interface.
     */
    private List<GoodsBean> goods;
    private String order_sn;
    private String seller_id;
    private String nick_name;
    private String add_time;
    private String pay_type;
    private String pay_time;
    private String ship_time;
    private String finished_time;
    /**
     * Amounts such as this one, goods_amount, coupon_amount, red_packet, total_pay,
     * refund_carriage and discount are kept as text. No relation among them, such as a total equal
     * to a sum, is computed or checked here.
     */
    private String carriage;
    private String invoice_type;
    private String ship_no;
    private String ship_company;
    /**
     * Status is an opaque string, and the class defines no constants or mapping for its values.
     */
    private String status;
    /**
     * deadline and deadline_receive are strings that are not parsed here, so their format and time
     * zone are whatever the source supplied.
     */
    private String deadline;
    private String refund_complete;
    private String deadline_receive;
    private String close_reason;
    private String buyer_name;
    private String buyer_phone;
    private String memo;
    private String address;
    /**
     * Null when the source supplies no invoice object, so check it for null before calling its
     * getters.
     */
    private Invoiceinfo invoice_info;
    private String seller_name;
    private String goods_amount;
    private String install_price;
    private String coupon_amount;
    private String red_packet;
    private String total_pay;
    private String order_id;
    private String refund_carriage;
    private String discount;

    public String getInvoice_status() {
        return invoice_status;
    }

    public String getUser_name() {
        return user_name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPay_type() {
        return pay_type;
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

    public String getCarriage() {
        return carriage;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public String getShip_no() {
        return ship_no;
    }

    public String getShip_company() {
        return ship_company;
    }

    public String getStatus() {
        return status;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getRefund_complete() {
        return refund_complete;
    }

    public String getDeadline_receive() {
        return deadline_receive;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuyer_phone() {
        return buyer_phone;
    }

    public String getMemo() {
        return memo;
    }

    public String getAddress() {
        return address;
    }

    public Invoiceinfo getInvoice_info() {
        return invoice_info;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getInstall_price() {
        return install_price;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getRefund_carriage() {
        return refund_carriage;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * One line item of the order. Unlike the outer class, it has setters for rec_id, goods_image,
     * spec_name, goods_name, quantity and spec_price, so code can fill or change an instance as
     * well as direct field writes. The remaining fields have getters only.
     */
    public static class GoodsBean implements Serializable {

        private String goods_image;
        private String goods_name;
        private String spec_name;
        private String spec_price;
        /**
         * Quantity is a String, so a count like "2" must be parsed before any arithmetic, and a
         * non-numeric value is not rejected here.
         */
        private String quantity;
        /**
         * Per-item discount, separate from the outer class's order-level discount field of the
         * same name.
         */
        private String discount;
        private String goods_id;
        private String ensure_id;
        private String rec_id;
        /**
         * Nullable list, and each EnsureServerBean in it carries its own type, name and price
         * strings.
         */
        private List<GoodsBean.EnsureServerBean> ensure_server;
        private String refund_disagree_reason;
        private String after_date;
        private String template_id;
        private String default_image;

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

        public String getDiscount() {
            return discount;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getEnsure_id() {
            return ensure_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public List<GoodsBean.EnsureServerBean> getEnsure_server() {
            return ensure_server;
        }

        public String getRefund_disagree_reason() {
            return refund_disagree_reason;
        }

        public String getAfter_date() {
            return after_date;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSpec_price(String spec_price) {
            this.spec_price = spec_price;
        }

        /**
         * Read-only entry of an item's ensure_server list, with no setters and no constructor
         * besides the implicit one.
         */
        public static class EnsureServerBean implements Serializable {

            private String type;
            private String name;
            private String price;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * Invoice data held as nine read-only strings. Its address field is independent of the order's
     * address field.
     */
    public static class Invoiceinfo implements Serializable {

        private String invoice_head;
        private String content;
        private String unit;
        private String credit_code;
        private String email;
        private String address;
        private String phone;
        private String bank_name;
        private String bank_no;

        public String getInvoice_head() {
            return invoice_head;
        }

        public String getContent() {
            return content;
        }

        public String getUnit() {
            return unit;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
