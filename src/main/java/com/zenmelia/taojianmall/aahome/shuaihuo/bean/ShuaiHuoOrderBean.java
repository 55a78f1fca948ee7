package com.zenmelia.taojianmall.aahome.shuaihuo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of quick-sale orders.
 */
public class ShuaiHuoOrderBean implements Serializable {

    private String totalRow;
    private List<ListBean> list;

    public String getTotalRow() {
        return totalRow;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String orderId;
        private String status;
        private String orderSn;
        private String shipCompany;
        private String shipNo;
        private String sellerName;
        private List<ListBean.OrderGoodsBean> orderGoods;
        private String user_image;
        private String refundComplete;
        private String totalPay;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getShipCompany() {
            return shipCompany;
        }

        public String getShipNo() {
            return shipNo;
        }

        public String getSellerName() {
            return sellerName;
        }

        public List<ListBean.OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getRefundComplete() {
            return refundComplete;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public static class OrderGoodsBean implements Serializable {

            private String goodsImage;
            private String goodsName;
            private String specPrice;
            private String goodsId;

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getSpecPrice() {
                return specPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }
        }
    }
}
