/*
 * Models a store category with its SubcatBean children for a category picker and a multi-type
 * list. Both levels report their name as the picker label, and the setters let a caller rename a
 * category or build a subcategory entry by hand. SubcatBean also implements MultiItemEntity, whose
 * item type lets a list adapter pick a layout per row.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Store category with its subcategories, for the category picker.
 */
public class RecommendCateBean implements Serializable, IPickerViewData {

    private String name;
    private List<SubcatBean> subcat;
    private String id;

    public String getName() {
        return name;
    }

    public List<SubcatBean> getSubcat() {
        return subcat;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class SubcatBean implements Serializable, IPickerViewData, MultiItemEntity {

        private String name;
        private String id;
        /**
         * Starts at 1 for every instance built through the constructor, until setItemType changes
         * it.
         */
        private int itemType = 1;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
        
        @Override
        public int getItemType() {
            // 1 for a plain subcategory; the added "all" entry is set to 2.
            return itemType;
        }
    }
}
