/*
 * Holds one page of points-spending records, each a text-only row of order and goods details.
 */
package com.zenmelia.taojianmall.asset.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of points spending.
 */
public class IntegralPayBean implements Serializable {

    /**
     * Nothing here initialises it, so it stays null when the answer has no list; check before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One spending row; every field, status and bill included, is a raw string with no parsing or
     * validation here.
     */
    public static class ListBean implements Serializable {

        private String status;
        private String goods_name;
        private String company;
        private String bill;
        private String order_sn;
        private String create_time;

        public String getStatus() {
            return status;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCompany() {
            return company;
        }

        public String getBill() {
            return bill;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
