/*
 * Carries everything the confirm-order screen shows for one store: the store, the delivery
 * address, goods lines, freight, per-store discount lists and the coupons that can be applied.
 * Amounts such as needPay, total_money and freight are kept as strings, so any sum or comparison
 * must parse them first.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the confirm-order screen: goods per store, address, coupons and amounts.
 */
public class ComfirmOrderBean implements Serializable {

    /**
     * Kept apart from total_money, and the class does no arithmetic between them, so the value
     * shown is the one received, not one recomputed here.
     */
    private String needPay;
    private String total_money;
    private StoreBean store;
    private AddressBean address;
    private String freight;
    /**
     * One element per goods line of the store; null when absent, so callers must check before
     * iterating.
     */
    private List<GoodsBean> goods;
    private Store_discountBean store_discount;
    /**
     * Each CouponBean carries its own mutable check flag, so selecting a coupon changes that
     * element of this list directly.
     */
    private List<CouponBean> coupon_list_enable;

    public String getNeedPay() {
        return needPay;
    }

    public String getTotal_money() {
        return total_money;
    }

    public StoreBean getStore() {
        return store;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getFreight() {
        return freight;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public Store_discountBean getStore_discount() {
        return store_discount;
    }

    public List<CouponBean> getCoupon_list_enable() {
        return coupon_list_enable;
    }

    /**
     * One goods line; quantity, price and discount are strings, so a line total such as quantity
     * "2" times price "9.90" = 19.80 needs parsing first.
     */
    public static class GoodsBean implements Serializable {

        private String is_invoice;
        private String template_id;
        private String quantity;
        private String is_month;
        private String goods_id;
        private String default_image;
        private String goods_name;
        private String item1;
        private String item2;
        private String discount;
        private String price;
        /**
         * Written as GoodsBean.EnsureService because the element class is nested inside GoodsBean,
         * not at the outer level.
         */
        private List<GoodsBean.EnsureService> ensure_service;

        public String getIs_invoice() {
            return is_invoice;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getIs_month() {
            return is_month;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getDiscount() {
            return discount;
        }

        public String getPrice() {
            return price;
        }

        public List<GoodsBean.EnsureService> getEnsure_service() {
            return ensure_service;
        }

        /**
         * Guarantee service attached to a goods line, with its own price string.
         */
        public static class EnsureService implements Serializable {

            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class StoreBean implements Serializable {

        private String store_name;
        private String store_id;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_id() {
            return store_id;
        }
    }

    public static class AddressBean implements Serializable {

        private String phone_mob;
        private String consignee;
        private String address;
        private String detailed_address;
        private String addr_id;

        public String getPhone_mob() {
            return phone_mob;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailed_address() {
            return detailed_address;
        }

        public String getAddr_id() {
            return addr_id;
        }
    }

    /**
     * Three independent string lists, one per store discount kind; nothing keeps them the same
     * length.
     */
    public static class Store_discountBean implements Serializable {

        private List<String> discount_store_list;
        private List<String> reduce_store_list;
        private List<String> packet_store_list;

        public List<String> getDiscount_store_list() {
            return discount_store_list;
        }

        public List<String> getReduce_store_list() {
            return reduce_store_list;
        }

        public List<String> getPacket_store_list() {
            return packet_store_list;
        }
    }
}
