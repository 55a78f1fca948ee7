/*
 * Holds one car brand for a filter: the brand's id, logo and year list, and under it SubcatBean
 * groups, each with a brand_name and a list of BasicBean models. Only BasicBean is a multi-item
 * list entry, so a grouped list shows models as rows beneath headers built elsewhere. Nothing here
 * sets a field.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Car filter tree: brands with their base models.
 */
public class SaiXuanBean implements Serializable {

    private List<SubcatBean> subcat;
    /**
     * The brand keeps its own year list, separate from each model's year list.
     */
    private List<String> year;
    private String brand_logo;
    private String brand_id;

    public List<SubcatBean> getSubcat() {
        return subcat;
    }

    public List<String> getYear() {
        return year;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public static class SubcatBean implements Serializable {

        private String brand_name;
        private List<BasicBean> basic;

        public String getBrand_name() {
            return brand_name;
        }

        public List<BasicBean> getBasic() {
            return basic;
        }

        public static class BasicBean implements Serializable, MultiItemEntity {

            private List<String> year;
            private String name;
            private String basic_id;
            /**
             * count is kept as a string, so any arithmetic on it needs parsing first.
             */
            private String count;

            public List<String> getYear() {
                return year;
            }

            public String getName() {
                return name;
            }

            public String getBasic_id() {
                return basic_id;
            }

            public String getCount() {
                return count;
            }

            @Override
            public int getItemType() {
                // Row under a SaixuanBeanHeader (type 0).
                return 1;
            }
        }
    }
}
