/*
 * Read-only holder of one after-sale request in the seller's list, with the buyer name in a nested
 * OrderBean and the goods shown in a nested OrderGoodsBean. Every value is a string, so status and
 * type codes are not mapped here.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.bean;

import java.io.Serializable;

/**
 * After-sale request of the seller list.
 */
public class SaleShouHouBean implements Serializable {

    private String asId;
    /**
     * Nested beans stay null unless filled, so getOrder and getOrderGoods can return null.
     */
    private OrderBean order;
    private String type;
    private String afterSaleStatus;
    private OrderGoodsBean orderGoods;
    private String afterSaleSn;
    private String createTime;

    public String getAsId() {
        return asId;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getType() {
        return type;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public OrderGoodsBean getOrderGoods() {
        return orderGoods;
    }

    public String getAfterSaleSn() {
        return afterSaleSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public static class OrderBean implements Serializable {

        private String buyerName;

        public String getBuyerName() {
            return buyerName;
        }
    }

    /**
     * Goods of the request; quantity and afterDate are strings and are not parsed here.
     */
    public static class OrderGoodsBean implements Serializable {

        private String goodsImage;
        private String goodsName;
        private String quantity;
        private String afterDate;

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAfterDate() {
            return afterDate;
        }
    }
}
