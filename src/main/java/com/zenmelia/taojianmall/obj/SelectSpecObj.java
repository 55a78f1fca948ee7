/*
 * Bundles three parts of a goods item's SKU data. The first is a Spec with two key names and two
 * lists of items. The second is a spec_list of SpecList rows, each carrying single item1 and item2
 * values, a price, an image, an id and tiered RangePriceBean prices. The third is an ensure_list
 * of EnsureList options. The outer class and Spec, SpecList and RangePriceBean are read-only, and
 * EnsureList alone has a setter, for its selected flag. No method links a SpecList row to Spec's
 * item lists or checks prices, so matching and parsing are left to the caller.
 */
package com.zenmelia.taojianmall.obj;

import com.zenmelia.taojianmall.bean.EnsureSuperBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SKU data of a goods item: specifications, prices and guarantees.
 */
public class SelectSpecObj implements Serializable {

    private ArrayList<SpecList> spec_list;
    private ArrayList<EnsureList> ensure_list;
    private Spec spec;

    public ArrayList<SpecList> getSpec_list() {
        return spec_list;
    }

    public ArrayList<EnsureList> getEnsure_list() {
        return ensure_list;
    }

    public Spec getSpec() {
        return spec;
    }

    /**
     * An ensure option that also serves as a list item through EnsureSuperBean. It adds a selected
     * flag that starts false and is changed through setSelected.
     */
    public static class EnsureList extends EnsureSuperBean {

        private boolean selected;
        private String name;
        private String ensure_id;
        private String cate_id;
        private String spec_price_id;
        private String type;
        private String remark;
        private String price;

        public boolean isSelected() {
            return selected;
        }

        public String getName() {
            return name;
        }

        public String getEnsure_id() {
            return ensure_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public String getPrice() {
            return price;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int getItemType() {
            // Every EnsureList reports the same item type, so the kind is fixed by class rather
            // than by any field value.
            return TYPE_ENSURE_CONTEN;
        }

        /** Guarantee options sit two to a row. */
        @Override
        public int getsPansize() {
            // Returns a constant span of 1, regardless of the option's content or the length of
            // its name.
            return 1;
        }
    }

    public static class Spec implements Serializable {

        private String key1;
        private String key2;
        private List<String> item1;
        private List<String> item2;

        public String getKey1() {
            return key1;
        }

        public String getKey2() {
            return key2;
        }

        public List<String> getItem1() {
            return item1;
        }

        public List<String> getItem2() {
            return item2;
        }
    }

    public static class SpecList implements Serializable {

        private String item1;
        private String item2;
        private String spec_price_id;
        private String price;
        private String image;
        /**
         * Nullable list of tiers. range_start and range_end are strings, so the ordering or
         * overlap of tiers is not checked.
         */
        private List<SpecList.RangePriceBean> range_price;

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public List<SpecList.RangePriceBean> getRange_price() {
            return range_price;
        }

        public static class RangePriceBean implements Serializable {

            private String range_start;
            private String range_end;
            private String price;

            public String getRange_start() {
                return range_start;
            }

            public String getRange_end() {
                return range_end;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
