/*
 * Holds one entry of a store's dynamic feed: type, creation time, title, content and an is_all
 * flag, plus a nested goods record and a nested coupon record. Only getters are declared and
 * nothing in the class assigns a field, so every getter returns null, or 0 for the coupon's long
 * times, unless the fields are set from outside the class.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.zenmelia.taojianmall.bean.BaseMultiItem;
import java.io.Serializable;

/**
 * Store news item; ShopDynamicFragment sets its item type from its type.
 */
public class ShopDiscountBean extends BaseMultiItem {

    /**
     * getItemType is not overridden in this class, so the type string has no effect on the row
     * layout unless other code maps it.
     */
    private String type;
    private String create_time;
    private GoodsBean goods;
    private CouponBean coupon;
    private String title;
    private String is_all;
    private String content;
    private String give_start;
    private String give_end;

    public String getType() {
        return type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_all() {
        return is_all;
    }

    public String getContent() {
        return content;
    }

    /**
     * give_start and give_end are longs here, while the outer class keeps fields of the same names
     * as strings; the prices stay strings, so any comparison needs parsing first.
     */
    public static class CouponBean implements Serializable {

        private long give_start;
        private long give_end;
        private String full_price;
        private String reduce_price;

        public long getGive_start() {
            return give_start;
        }

        public long getGive_end() {
            return give_end;
        }

        public String getFull_price() {
            return full_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }
    }

    public static class GoodsBean implements Serializable {

        private String goods_name;
        private String price;
        private String good_rate;
        private String play_num;
        private String comment_num;
        private String default_image;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getGood_rate() {
            return good_rate;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
