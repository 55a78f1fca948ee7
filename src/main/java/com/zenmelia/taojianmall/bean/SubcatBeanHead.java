/*
 * Expandable header row for the chad adapter library, built from a RecommendCateBean but keeping
 * only its name.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;

/**
 * Expandable header item for a recommended category.
 */
public class SubcatBeanHead extends AbstractExpandableItem<RecommendCateBean.SubcatBean> implements MultiItemEntity {
    private String name;

    /**
     * Copies the name once, so later changes to the bean do not reach this header; a null argument
     * throws NullPointerException.
     */
    public SubcatBeanHead(RecommendCateBean subcatBean) {
        this.name = subcatBean.getName();
    }


    public String getName() {
        return name;
    }


    /**
     * Always 0, so every such header shares one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
