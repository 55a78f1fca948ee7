/*
 * Holds one page of the user's collected stores: a count string and a list of entries with cid,
 * store id, logo, name and holistic, all strings.
 */
package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of stores the user collected.
 */
public class CollectStoreBean implements Serializable {

    /**
     * count is kept apart from the list; nothing here derives one from the other, so the two can
     * differ.
     */
    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String cid;
        private String store_id;
        private String store_logo;
        private String store_name;
        private String holistic;

        public String getCid() {
            return cid;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getHolistic() {
            return holistic;
        }
    }
}
