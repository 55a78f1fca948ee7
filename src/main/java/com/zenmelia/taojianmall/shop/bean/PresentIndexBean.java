/*
 * Holds one page of a store's free-shipping promotions as a list of ListBean records read through
 * getters. Each record carries name, present_id, present_sn, start and end time, remark, up_num
 * and down_num, all kept as unparsed strings.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of free-shipping promotions of a store.
 */
public class PresentIndexBean implements Serializable {

    /**
     * Null rather than empty when the input has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        private String present_id;
        private String start_time;
        private String end_time;
        private String remark;
        private String present_sn;
        /**
         * up_num and down_num are text, so any total or comparison needs parsing first.
         */
        private String up_num;
        private String down_num;

        public String getName() {
            return name;
        }

        public String getPresent_id() {
            return present_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getPresent_sn() {
            return present_sn;
        }

        public String getUp_num() {
            return up_num;
        }

        public String getDown_num() {
            return down_num;
        }
    }
}
