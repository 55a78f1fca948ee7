/*
 * Top-level row of an expandable category list. Extending AbstractExpandableItem<Expand1Item> lets
 * it hold its Expand1Item children and its expanded state, so an expandable adapter can insert or
 * remove those children beneath it.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level store category row (item type 0) whose children are its Expand1Item subcategories.
 */
public class ExpandItem extends AbstractExpandableItem<Expand1Item> implements MultiItemEntity {

    private String id;
    private String name;
    private String pid;
    private String sort;
    private String is_recommend;
    private String is_present;

    public ExpandItem(String id, String name, String pid, String sort, String is_recommend, String is_present) {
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

    public String getIs_present() {
        return is_present;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks the outermost group. Expand1Item does not extend AbstractExpandableItem, so
     * its rows cannot expand further.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
