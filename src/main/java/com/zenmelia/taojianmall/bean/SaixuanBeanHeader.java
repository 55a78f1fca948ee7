/*
 * Expandable header row for the chad adapter library, wrapping one SaiXuanBean.SubcatBean while
 * its children are SubcatBean items.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SaixuanBeanHeader extends AbstractExpandableItem<SaiXuanBean.SubcatBean> implements MultiItemEntity {
    private SaiXuanBean.SubcatBean mSubcatBean;

    public SaixuanBeanHeader(SaiXuanBean.SubcatBean subcatBean) {
        this.mSubcatBean = subcatBean;
    }


    public SaiXuanBean.SubcatBean getSubcatBean() {
        return mSubcatBean;
    }

    public void setSubcatBean(SaiXuanBean.SubcatBean subcatBean) {
        mSubcatBean = subcatBean;
    }

    /**
     * Always 0, so every header uses the layout registered for type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Fixed at level 1, whatever bean is wrapped.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
