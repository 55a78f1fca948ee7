/*
 * Data for a goods detail page: the goods itself in GoodsBean, its Store, a collect value, an
 * address, the Coupon list, the Prom promotion group and the EvalInfo evaluation list. Every class
 * here is Serializable and getter-only, so the whole tree can be serialized together and is only
 * read once built. GoodsBean holds Description blocks, and Prom refers to Reduce, Give and
 * Present.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail: goods, store, promotions, coupons and evaluations.
 */
public class NewProductDetailObj<T> implements Serializable {

    private GoodsBean goods;
    private Store store;
    /**
     * collect and address are plain strings, with no format fixed by this class.
     */
    private String collect;
    private String address;
    /**
     * Both coupon and eva_info are typed as ArrayList; either may be null when absent, so callers
     * must check before iterating.
     */
    private ArrayList<Coupon> coupon;
    private Prom prom;
    private ArrayList<EvalInfo> eva_info;

    public GoodsBean getGoods() {
        return goods;
    }

    public Store getStore() {
        return store;
    }

    public String getCollect() {
        return collect;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<Coupon> getCoupon() {
        return coupon;
    }

    public Prom getProm() {
        return prom;
    }

    public ArrayList<EvalInfo> getEva_info() {
        return eva_info;
    }

    /**
     * Coupon entry with only an id and a name; no amount or expiry is held here.
     */
    public static class Coupon implements Serializable {

        private String coupon_id;
        private String name;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One block of the description, pairing an image with text; GoodsBean keeps these blocks in
     * order in its description list.
     */
    public static class Description implements Serializable {

        private String image;
        private String content;

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One evaluation on the goods page: user image and name, spec, holistic score, content, id,
     * images and create time.
     */
    public static class EvalInfo implements Serializable {

        private String user_image;
        private String user_name;
        private String spec_name;
        private String holistic;
        private String content;
        private String eva_id;
        /**
         * Typed as Object, so its shape is not fixed here; callers must check the runtime type
         * before use, and serialization succeeds only if the value held is itself Serializable.
         */
        private Object images;
        private String create_time;

        public String getUser_image() {
            return user_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getHolistic() {
            return holistic;
        }

        public String getContent() {
            return content;
        }

        public String getEva_id() {
            return eva_id;
        }

        public Object getImages() {
            return images;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Give holds only a name; Present below has the same shape, yet Prom keeps the two as separate
     * fields.
     */
    public static class Give implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Present implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Promotion group of the goods; any of its four parts may be null, and discount is typed
     * Object like the evaluation images, with the same serialization condition.
     */
    public static class Prom implements Serializable {

        private Object discount;
        private Reduce reduce;
        private Give give;
        private Present present;

        public Object getDiscount() {
            return discount;
        }

        public Reduce getReduce() {
            return reduce;
        }

        public Give getGive() {
            return give;
        }

        public Present getPresent() {
            return present;
        }
    }

    /**
     * Reduce also holds only a name, like Give and Present.
     */
    public static class Reduce implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Store summary for the goods page; the ratings holistic, attitude_towards,
     * product_description and logistics_speed, plus the counts, are strings and need parsing
     * before any numeric use.
     */
    public static class Store implements Serializable {

        private String store_logo;
        private String store_id;
        private String store_name;
        private String holistic;
        private String collect_num;
        private String goods_total;
        private String attitude_towards;
        private String product_description;
        private String logistics_speed;
        /**
         * phone_mob and store_type are raw text; this class defines no permitted store types.
         */
        private String phone_mob;
        private String store_type;

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getHolistic() {
            return holistic;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getAttitude_towards() {
            return attitude_towards;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getLogistics_speed() {
            return logistics_speed;
        }

        public String getPhone_mob() {
            return phone_mob;
        }

        public String getStore_type() {
            return store_type;
        }
    }

    /**
     * Core goods data: description blocks, price, name, default image, template id, category, good
     * rate, cover images and a set of service flags.
     */
    public static class GoodsBean implements Serializable {

        private ArrayList<Description> description;
        private String price;
        private String goods_name;
        private String default_image;
        private String template_id;
        /**
         * Each is_ flag is a string, not a boolean, so tests against it are string comparisons,
         * and a null flag must be handled by the caller.
         */
        private String is_invoice;
        private String is_7day;
        private String is_15day;
        private String is_24hour;
        private String is_cod;
        private String is_after;
        private String is_store_install;
        private String is_month;
        private String cate_id;
        private String good_rate;
        /**
         * Cover image addresses as a list of strings; default_image is a separate field and is not
         * derived from this list.
         */
        private List<String> cover;

        public ArrayList<Description> getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public String getIs_7day() {
            return is_7day;
        }

        public String getIs_15day() {
            return is_15day;
        }

        public String getIs_24hour() {
            return is_24hour;
        }

        public String getIs_cod() {
            return is_cod;
        }

        public String getIs_after() {
            return is_after;
        }

        public String getIs_store_install() {
            return is_store_install;
        }

        public String getIs_month() {
            return is_month;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public List<String> getCover() {
            return cover;
        }
    }
}
