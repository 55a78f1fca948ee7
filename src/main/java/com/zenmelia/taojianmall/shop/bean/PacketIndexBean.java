/*
 * Holds one page of a store's red packet promotions as a list of ListBean records read through
 * getters. Each record has name, start and end time, rule, type, remark, packet_id and is_end, all
 * as strings. Nothing here parses or validates them, and the list stays null when the input has
 * none.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of red packet promotions of a store.
 */
public class PacketIndexBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String name;
        private String start_time;
        private String end_time;
        /**
         * rule is opaque text; this class does not interpret it.
         */
        private String rule;
        private String type;
        private String remark;
        private String packet_id;
        private String is_end;

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getRule() {
            return rule;
        }

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public String getIs_end() {
            return is_end;
        }
    }
}
