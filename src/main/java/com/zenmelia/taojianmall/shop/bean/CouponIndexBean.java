/*
 * Holds one page of a store's coupons as a list of ListBean, with create_num and last_num strings
 * beside it. Each ListBean is a flat record of one coupon read through getters. No field is
 * parsed, converted or validated here, and fields absent from the input stay null.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of coupons a store created.
 */
public class CouponIndexBean implements Serializable {

    /**
     * Null rather than empty when the input has no list, since no default is given.
     */
    private List<ListBean> list;
    private String create_num;
    private String last_num;

    public List<ListBean> getList() {
        return list;
    }

    public String getCreate_num() {
        return create_num;
    }

    public String getLast_num() {
        return last_num;
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * Give and use periods are separate start and end pairs, held as text with no format or
         * order checked.
         */
        private String give_start;
        private String give_end;
        private String use_start;
        private String use_end;
        /**
         * full_price and reduce_price stay strings; any arithmetic on them needs parsing by the
         * caller.
         */
        private String full_price;
        private String reduce_price;
        private String num;
        /**
         * The is_* fields are strings, not booleans, so any check on them compares text.
         */
        private String is_free;
        private String is_limit;
        private String coupon_id;
        private String out_num;
        private String use_num;
        private String is_end;
        private String create_time;

        public String getName() {
            return name;
        }

        public String getGive_start() {
            return give_start;
        }

        public String getGive_end() {
            return give_end;
        }

        public String getUse_start() {
            return use_start;
        }

        public String getUse_end() {
            return use_end;
        }

        public String getFull_price() {
            return full_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public String getNum() {
            return num;
        }

        public String getIs_free() {
            return is_free;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getOut_num() {
            return out_num;
        }

        public String getUse_num() {
            return use_num;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
