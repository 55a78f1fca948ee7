/*
 * Models a two-level store goods category: a top-level entry with a list of SubcatBean children,
 * both levels carrying the same six string fields. Both levels implement IPickerViewData with the
 * name as the label, so pickers can show either level by name.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Store goods category with its subcategories.
 */
public class GoodsClassifyBean implements Serializable, IPickerViewData {

    private String is_present;
    private String is_recommend;
    private String sort;
    /**
     * pid is kept as text; nothing here checks that a child's pid matches its parent's id.
     */
    private String pid;
    private String name;
    private String id;
    /**
     * Null when the input has no subcategories, so callers check it before reading.
     */
    private List<SubcatBean> subcat;

    public String getIs_present() {
        return is_present;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getSort() {
        return sort;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<SubcatBean> getSubcat() {
        return subcat;
    }

    /**
     * Label shown by the picker; returns null if name was never set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class SubcatBean implements Serializable, IPickerViewData {

        private String is_present;
        private String is_recommend;
        private String sort;
        private String pid;
        private String name;
        private String id;

        public String getIs_present() {
            return is_present;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public String getSort() {
            return sort;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
