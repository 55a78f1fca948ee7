/*
 * One order in the buyer's order list, with its seller, totals, payment type and goods lines. As a
 * MultiItemEntity it reports a row type, and getItemType derives that type from the status string
 * alone, so each status gets its own row layout. Amounts, counts and ids are all kept as strings.
 */
package com.alretia.taojianmall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import java.io.Serializable;
import java.util.List;

/**
 * Order of the buyer order list; its status decides the row type.
 */
public class OrderIndex implements Serializable, MultiItemEntity {

    private String sellerName;
    private String orderId;
    private List<GoodsBean> goods;
    private String payType;
    private String totalPay;
    private String carriage;
    private String sellerId;
    /**
     * Status code as text. It drives getItemType, so a new code needs a case there or it falls
     * through to the pending-payment type.
     */
    private String status;
    private String refundComplete;
    private String orderSn;
    private String userName;
    private String discount;

    public String getSellerName() {
        return sellerName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getPayType() {
        return payType;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getStatus() {
        return status;
    }

    public String getRefundComplete() {
        return refundComplete;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getUserName() {
        return userName;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Maps the order status (0 pending payment, 1 waiting for delivery, 3 waiting for receipt, 4 and 5
     * success, 6 closed, 7 refunded) to the BaseMultiItem order row types.
     */
    @Override
    public int getItemType() {
        // A missing status is shown as a pending-payment order; switching on a null String would
        // throw a NullPointerException.
        if (status == null) {
            return BaseMultiItem.TYPE_DAIFUKUAN;
        }
        // This is a switch on the string value: "0" and any code without a case, for example "9",
        // reach default and give TYPE_DAIFUKUAN.
        switch (status) {
            case "1":
                return BaseMultiItem.TYPE_DAIFAHUO;
            case "3":
                return BaseMultiItem.TYPE_DAISHOUHUO;
            case "4":
                return BaseMultiItem.TYPE_PINGJIA;
            case "5":
                return BaseMultiItem.TYPE_JIAOYICHENGGONG;
            case "6":
                return BaseMultiItem.TYPE_JIAOYIGUANBI;
            case "7":
                return BaseMultiItem.TYPE_YITUIKUAN;
            default:
                return BaseMultiItem.TYPE_DAIFUKUAN;
        }
    }

    /**
     * One goods line of the order: goods and spec ids, name, image, spec name, price and discount,
     * quantity and record id, all as strings.
     */
    public static class GoodsBean implements Serializable {

        private String specDiscount;
        private String goodsId;
        private String specId;
        private String specPrice;
        private String goodsName;
        private String specName;
        private String goodsImage;
        /**
         * Quantity as text; parse it before multiplying it with specPrice.
         */
        private String quantity;
        private String recId;

        public String getSpecDiscount() {
            return specDiscount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecPrice() {
            return specPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecName() {
            return specName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRecId() {
            return recId;
        }
    }
}
