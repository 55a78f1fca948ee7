/*
 * Serializable, getter-only order of a store's order list: ids, add time, status, buyer name,
 * goods amount, carriage, and a list of GoodsBean entries carrying only quantity and image.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Order of the monthly or express order list of a store.
 */
public class MonthOrderBean implements Serializable {

    private String order_id;
    private String add_time;
    private String status;
    private String order_sn;
    private String buyer_name;
    /**
     * goods_amount and carriage are separate strings and no total is derived here; a total needs
     * parsing and adding both, e.g. "100.00" and "8.00" give 108.00.
     */
    private String goods_amount;
    private String carriage;
    private List<GoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getCarriage() {
        return carriage;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Slim goods entry with only quantity and image; it is Serializable so the enclosing list can
     * be serialized.
     */
    public static class GoodsBean implements Serializable {

        private String quantity;
        private String goods_image;

        public String getQuantity() {
            return quantity;
        }

        public String getGoods_image() {
            return goods_image;
        }
    }
}
