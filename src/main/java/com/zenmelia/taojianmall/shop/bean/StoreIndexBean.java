/*
 * Models a store's home page: the store header fields (logo, name, collection count and other
 * counters) and four lists of coupons, index ads, store goods and banner images. Three nested
 * types extend BaseItem and return fixed item types: TYPE_YOUHUIJUAN for coupons, TYPE_GOODS_ONE
 * for index ads and TYPE_GOODS_TWO for store goods. The outer bean itself returns
 * TYPE_GOODSBANNER, so a multi-type list can mix the bean with its coupon, ad and goods entries
 * and pick a layout for each. StoreBannerBean only implements Serializable and has no item type,
 * so banners are reached through getStore_banner() rather than as rows of their own.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.zenmelia.taojianmall.bean.BaseItem;
import java.io.Serializable;
import java.util.List;

/**
 * Store home page data; the bean itself is the banner row.
 */
public class StoreIndexBean extends BaseItem {

    /**
     * The list getters return these references directly, so a caller that changes a returned list
     * changes this bean; each list is null until set.
     */
    private List<CouponBean> coupon;
    private List<IndexAdsBean> index_ads;
    private List<StoreGoodsBean> store_goods;
    private List<StoreBannerBean> store_banner;
    private String store_logo;
    /**
     * Counters such as collect_num, goods_num, prom_num, video_num and trends_num are strings, so
     * showing them needs no conversion but any arithmetic needs parsing.
     */
    private String collect_num;
    private String store_name;
    private String holistic;
    private String is_collect;
    private String goods_num;
    private String prom_num;
    private String video_num;
    private String trends_num;
    private String store_user_name;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public List<IndexAdsBean> getIndex_ads() {
        return index_ads;
    }

    public List<StoreGoodsBean> getStore_goods() {
        return store_goods;
    }

    public List<StoreBannerBean> getStore_banner() {
        return store_banner;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getHolistic() {
        return holistic;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getProm_num() {
        return prom_num;
    }

    public String getVideo_num() {
        return video_num;
    }

    public String getTrends_num() {
        return trends_num;
    }

    public String getStore_user_name() {
        return store_user_name;
    }

    @Override
    public int getItemType() {
        // The store bean itself is the banner row between the coupons and the ads.
        return TYPE_GOODSBANNER;
    }

    /**
     * Coupon row: getItemType returns TYPE_YOUHUIJUAN whatever the fields hold, so every coupon
     * shares one layout.
     */
    public static class CouponBean extends BaseItem {

        private String coupon_id;
        private String full_price;
        private String reduce_price;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getFull_price() {
            return full_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        @Override
        public int getItemType() {
            return TYPE_YOUHUIJUAN;
        }
    }

    /**
     * Ad entry pairing an image with a goods_id; every instance reports TYPE_GOODS_ONE.
     */
    public static class IndexAdsBean extends BaseItem {

        private String default_image;
        private String goods_id;

        public String getDefault_image() {
            return default_image;
        }

        public String getGoods_id() {
            return goods_id;
        }

        @Override
        public int getItemType() {
            return TYPE_GOODS_ONE;
        }
    }

    /**
     * Banner image with its goods_id; it is not a BaseItem, so it has no item type and is held in
     * the outer bean's store_banner list rather than being a row itself.
     */
    public static class StoreBannerBean implements Serializable {

        private String image;
        private String goods_id;

        public String getImage() {
            return image;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    /**
     * Goods entry reporting TYPE_GOODS_TWO. The is_* flags, nationwide and red_scale are strings
     * with no values defined here, so any check on them is a string comparison or a parse.
     */
    public static class StoreGoodsBean extends BaseItem {

        private String default_image;
        private String store_type;
        private String goods_name;
        private String price;
        private String template_id;
        private String is_invoice;
        private String is_7day;
        private String is_15day;
        private String is_24hour;
        private String is_cod;
        private String is_after;
        private String nationwide;
        private String is_store_install;
        private String is_month;
        private String is_red;
        private String red_scale;
        private String goods_id;

        public String getDefault_image() {
            return default_image;
        }

        public String getStore_type() {
            return store_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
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

        public String getNationwide() {
            return nationwide;
        }

        public String getIs_store_install() {
            return is_store_install;
        }

        public String getIs_month() {
            return is_month;
        }

        public String getIs_red() {
            return is_red;
        }

        public String getRed_scale() {
            return red_scale;
        }

        public String getGoods_id() {
            return goods_id;
        }

        @Override
        public int getItemType() {
            return TYPE_GOODS_TWO;
        }
    }
}
