/*
 * Shopping cart contents of one store: store id and name, a list of GoodsBeanX lines, and the two
 * booleans editing and choosed, which exist both at store level and on each line. A line holds
 * goods and spec ids, price, discount and quantity as strings, plus lists of EnsureServiceBean,
 * InstallServiceBean and Present entries. Only a line's quantity and two flags and the store's two
 * flags have setters, so these are the values that can change in place. Nothing here keeps the
 * store flags consistent with the line flags.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Shopping cart goods of one store.
 */
public class NewShoppingCartObj implements Serializable {

    private String store_id;
    private boolean editing;
    /**
     * Store-level choosed is independent of each line's choosed; setting one leaves the other
     * unchanged, so selecting a whole store means updating both.
     */
    private boolean choosed;
    private String store_name;
    private List<GoodsBeanX> goods;

    public String getStore_id() {
        return store_id;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    /**
     * An ensure service option whose price, unlike the other prices here, is an int.
     */
    public static class EnsureServiceBean implements Serializable {

        private int price;
        private String name;

        /**
         * As an int this price can be added without parsing, while the GoodsBeanX price is text
         * and must be parsed first.
         */
        public int getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }
    }

    public static class GoodsBeanX implements Serializable {

        /**
         * Quantity is text, and setQuantity stores whatever string it is given, so a caller
         * changing it must write a valid number itself, e.g. "2" becomes "3".
         */
        private String quantity;
        private String goods_id;
        /**
         * spec_price_id, service_id and ensure_id are ids held as strings per line and never
         * resolved here.
         */
        private String spec_price_id;
        private String service_id;
        private String ensure_id;
        private String if_show;
        private boolean choosed;
        private List<EnsureServiceBean> ensure_service;
        private String price;
        private String discount;
        /**
         * Per-line flags default to false and change only through their setters.
         */
        private boolean editing;
        private String is_delete;
        private String goods_name;
        private String default_image;
        private String item1;
        private String item2;
        private List<InstallServiceBean> install_service;
        private List<Present> present;
        private String rec_id;
        private String t_id;

        public String getQuantity() {
            return quantity;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public String getService_id() {
            return service_id;
        }

        public String getEnsure_id() {
            return ensure_id;
        }

        public String getIf_show() {
            return if_show;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public List<EnsureServiceBean> getEnsure_service() {
            return ensure_service;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount() {
            return discount;
        }

        public boolean isEditing() {
            return editing;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public List<InstallServiceBean> getInstall_service() {
            return install_service;
        }

        public List<Present> getPresent() {
            return present;
        }

        public String getRec_id() {
            return rec_id;
        }

        public String getT_id() {
            return t_id;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }
    }

    /**
     * Install service option with a category name and a price kept as text.
     */
    public static class InstallServiceBean implements Serializable {

        private String cate_name;
        private String price;

        public String getCate_name() {
            return cate_name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Gift goods attached to a line, holding only its name; it is a different type from
     * NewProductDetailObj.Present despite the shared simple name.
     */
    public static class Present implements Serializable {

        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }
    }
}
