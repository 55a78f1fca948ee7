/*
 * Holds one page of the user's collected goods: a count string and a list of entries with cid,
 * goods id, name, price and default image, all strings.
 */
package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of goods the user collected.
 */
public class CollectGoodsBean implements Serializable {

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
        private String goods_id;
        private String goods_name;
        private String price;
        private String default_image;

        public String getCid() {
            return cid;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getDefault_image() {
            return default_image;
        }
    }
}
