/*
 * Wraps one page of custom articles as a list of ListBean entries, each a title with its
 * custom_id; getList returns null when no list was set.
 */
package com.zenmelia.taojianmall.tools.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of custom articles.
 */
public class ArticleCustomObj implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String title;
        private String custom_id;

        public String getTitle() {
            return title;
        }

        public String getCustom_id() {
            return custom_id;
        }
    }
}
