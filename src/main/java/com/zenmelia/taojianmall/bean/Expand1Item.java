/*
 * Second-level row of an expandable category list. The constructor stores all six values, and
 * getItemType always returns 1, which separates these rows from ExpandItem rows that return 0.
 * Only id, name and is_recommend have getters.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Subcategory row (item type 1) shown under its ExpandItem when the group is expanded.
 */
public class Expand1Item implements MultiItemEntity {

    private String id;
    private String name;
    private String pid;
    private String sort;
    private String is_recommend;
    private String is_present;

    public Expand1Item(String id, String name, String pid, String sort, String is_recommend, String is_present) {
        this.id = id;
        this.name = name;
        this.pid = pid;
        this.sort = sort;
        this.is_recommend = is_recommend;
        this.is_present = is_present;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Nested holder with only a name field and its getter.
     */
    public static class SubcatBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }
}
