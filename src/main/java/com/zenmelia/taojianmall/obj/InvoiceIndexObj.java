/*
 * Serializable order entry for invoicing: order id, add time and a list of nested GoodsBean lines,
 * each with image, name and quantity, all reached through getters only.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Order an invoice can be issued for.
 */
public class InvoiceIndexObj implements Serializable {

    private String order_id;
    private String add_time;
    /**
     * Serializing this object also writes every GoodsBean in the list, which is why GoodsBean
     * implements Serializable too; the list is null when nothing filled it.
     */
    private List<GoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * One goods line of the order; quantity stays text.
     */
    public static class GoodsBean implements Serializable {

        private String goods_image;
        private String goods_name;
        private String quantity;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
