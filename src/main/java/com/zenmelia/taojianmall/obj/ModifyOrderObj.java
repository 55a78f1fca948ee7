/*
 * The outer class has no fields of its own; it only serves as the enclosing name for GoodsInfo,
 * the Serializable goods line of an order being modified.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Order whose amount the seller changes.
 */
public class ModifyOrderObj implements Serializable {

    public static class GoodsInfo implements Serializable {

        private String goods_image;
        private String goods_name;
        private String price;
        private String quantity;
        /**
         * red_packet and discount are per-line text values; discount is the only field with a
         * setter, so it is the one value of a line that can change after creation.
         */
        private String red_packet;
        private String discount;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRed_packet() {
            return red_packet;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
