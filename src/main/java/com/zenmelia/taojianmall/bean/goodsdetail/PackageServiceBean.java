/*
 * Groups a goods item's packaging text and price with a nested AfterBean that describes the
 * after-sale service through its content, phone, date and web fields. All values are strings,
 * price included. When after is absent, getAfter() returns null, and reading AfterBean fields
 * through it throws a NullPointerException.
 */
package com.zenmelia.taojianmall.bean.goodsdetail;

import java.io.Serializable;

/**
 * Packaging and after-sale service of a goods item.
 */
public class PackageServiceBean implements Serializable {

    private AfterBean after;
    private String pack;
    private String price;

    public AfterBean getAfter() {
        return after;
    }

    public String getPack() {
        return pack;
    }

    public String getPrice() {
        return price;
    }

    public static class AfterBean implements Serializable {

        private String content;
        private String tel;
        private String afterDate;
        private String web;

        public String getContent() {
            return content;
        }

        public String getTel() {
            return tel;
        }

        public String getAfterDate() {
            return afterDate;
        }

        public String getWeb() {
            return web;
        }
    }
}
