/*
 * Holds one page of a store's full-reduction promotions as a list of ListBean records read through
 * getters. Each record carries id, reduce_sn, name, time range, ad, remark and other string
 * fields, plus a list of ItemBean entries. All scalar values stay unparsed text, and is_closed is
 * the only field a caller can change after the record is built.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of full-reduction promotions of a store.
 */
public class ReduceIndexBean implements Serializable {

    /**
     * Null rather than empty when the input has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String is_closed;
        private String reduce_id;
        private String name;
        private String reduce_sn;
        /**
         * start_time and end_time are text; no order between them is checked.
         */
        private String start_time;
        private String end_time;
        private String is_all;
        private String ad;
        private String remark;
        private String is_end;
        private String goods_count;
        private String limit_time;
        private String is_limit;
        private String up_num;
        private String down_num;
        /**
         * Null when the input has no items, so callers check before iterating.
         */
        private List<ItemBean> items;

        public String getIs_closed() {
            return is_closed;
        }

        public String getReduce_id() {
            return reduce_id;
        }

        public String getName() {
            return name;
        }

        public String getReduce_sn() {
            return reduce_sn;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_all() {
            return is_all;
        }

        public String getAd() {
            return ad;
        }

        public String getRemark() {
            return remark;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getLimit_time() {
            return limit_time;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public String getUp_num() {
            return up_num;
        }

        public String getDown_num() {
            return down_num;
        }

        public List<ItemBean> getItems() {
            return items;
        }

        /**
         * Updates is_closed in place; other holders of this same record see the change.
         */
        public void setIs_closed(String is_closed) {
            this.is_closed = is_closed;
        }
    }
}
