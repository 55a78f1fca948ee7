/*
 * Holds one page of a refund list: two counts kept as text and a list of RefundDetail rows, each
 * with order, buyer, carriage, time, price and image fields. Every member is a plain field with
 * accessors and no logic.
 */
package com.zenmelia.taojianmall.obj;

import java.util.List;

public class RefundListObj {
    /**
     * countGoing and countAll are Strings rather than numbers, and nothing here ties either of
     * them to the size of refundList.
     */
    public String countGoing;

    public String getCountGoing() {
        return countGoing;
    }

    public void setCountGoing(String countGoing) {
        this.countGoing = countGoing;
    }

    public String getCountAll() {
        return countAll;
    }

    public void setCountAll(String countAll) {
        this.countAll = countAll;
    }

    public String countAll;


    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public List<RefundDetail> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundDetail> refundList) {
        this.refundList = refundList;
    }

    public List<RefundDetail> refundList;

    /**
     * A non-static inner class, so each RefundDetail must be created through an enclosing
     * RefundListObj, e.g. outer.new RefundDetail(), and it keeps a reference to that outer
     * instance.
     */
    public class RefundDetail {

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String type;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String rec_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String order_sn;
        public String buyer_name;
        public String carriage;
        /**
         * refund_time and price are text, so callers must parse them before sorting or summing
         * rows.
         */
        public String refund_time;
        public String price;
        public String goods_image;


    }

}
