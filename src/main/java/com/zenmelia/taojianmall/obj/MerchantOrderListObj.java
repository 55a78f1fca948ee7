/*
 * Holds one merchant order row for list screens, and every value in it is a String, including
 * amounts, counts and times. The same class also acts as a container. billCount carries counts per
 * order status, and orderList nests further instances of this class, so one object can hold a
 * summary together with its rows. The class implements Serializable.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

public class MerchantOrderListObj implements Serializable{

    //商家可分配的订单
    private String order_id;//订单id
    private String order_sn;//订单编号
    private String buyer_name;//商家
    private String add_time;//下单时间
    /**
     * goods_amount and carriage are kept as separate strings, and nothing in this class adds them
     * together. Any total that includes carriage has to be parsed and summed by the caller.
     */
    private String goods_amount;//订单总金额
    private String carriage;//运费
    private String goods_image;//商品主图url
    private String quantity;//商品数量
    private String status;//订单状态
    /**
     * This field is kept apart from buyer_name. Neither getter falls back to the other field, so a
     * view that wants the nickname, with the name as fallback, must check both values itself.
     */
    private String buyer_nick_name;
    /**
     * 商家订单的统计
     */
    private BillCount billCount;
    /**
     * 超市已拣货订单
     */
    private List<MerchantOrderListObj> orderList;

    public BillCount getBillCount() {
        return billCount;
    }

    public void setBillCount(BillCount billCount) {
        this.billCount = billCount;
    }

    /**
     * Returns the list exactly as it was stored. It is null until setOrderList has been called, so
     * callers must check for null before iterating.
     */
    public List<MerchantOrderListObj> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<MerchantOrderListObj> orderList) {
        this.orderList = orderList;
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

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBuyer_nick_name() {
        return buyer_nick_name;
    }

    public void setBuyer_nick_name(String buyer_nick_name) {
        this.buyer_nick_name = buyer_nick_name;
    }

    /**
     * BillCount is an inner (non-static) class, so each instance belongs to an enclosing
     * MerchantOrderListObj. Code outside this class creates one with outer.new BillCount(). Every
     * count is a String, so a count that was never set reads as null, not zero.
     */
    public class BillCount{
        private String countToPay;
        private String countToShip;
        private String countHadShip;
        private String countRefunding;
        /**
         * finish and close hold counts just like the four fields above them, even though their
         * names lack the count prefix.
         */
        private String finish;
        private String close;

        public String getCountToPay() {
            return countToPay;
        }

        public void setCountToPay(String countToPay) {
            this.countToPay = countToPay;
        }

        public String getCountToShip() {
            return countToShip;
        }

        public void setCountToShip(String countToShip) {
            this.countToShip = countToShip;
        }

        public String getCountHadShip() {
            return countHadShip;
        }

        public void setCountHadShip(String countHadShip) {
            this.countHadShip = countHadShip;
        }

        public String getCountRefunding() {
            return countRefunding;
        }

        public void setCountRefunding(String countRefunding) {
            this.countRefunding = countRefunding;
        }

        public String getFinish() {
            return finish;
        }

        public void setFisish(String finish) {
            this.finish = finish;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }
    }

}
