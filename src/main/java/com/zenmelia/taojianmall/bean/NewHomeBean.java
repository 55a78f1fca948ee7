/*
 * Holds the home page payload as nested lists. Each TribeBean groups SubcatBean rows, which carry
 * their GoodsBean entries, together with AdBean rows, while head ads and recommended markets sit
 * beside them as flat lists. AdBean and SubcatBean are multi-item list entries with fixed types 1
 * and 2; the other nested classes are plain holders. Nothing here sets a field, so each getter
 * returns whatever filled the object, possibly null.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Home page data: channels, head ads and recommended markets.
 */
public class NewHomeBean implements Serializable {

    private List<TribeBean> tribe;
    private List<HeadAdsBean> head_ads;
    private List<RecommendMarketBean> recommend_market;

    public List<TribeBean> getTribe() {
        return tribe;
    }

    public List<HeadAdsBean> getHead_ads() {
        return head_ads;
    }

    public List<RecommendMarketBean> getRecommend_market() {
        return recommend_market;
    }

    public static class AdBean implements Serializable, MultiItemEntity {

        private String url;

        public String getUrl() {
            return url;
        }

        /**
         * The fixed type lets a multi-item list tell ad rows from subcategory rows (2) and from
         * GoodsHeadBean headers (0, or 3 once set), so these numbers must stay distinct from one
         * another.
         */
        @Override
        public int getItemType() {
            // Home list type 1: channel ad row.
            return 1;
        }
    }

    public static class HeadAdsBean implements Serializable {

        private String link;
        private String id;
        private String name;

        public String getLink() {
            return link;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RecommendMarketBean implements Serializable {

        private String cate_id;
        private String cate_name;
        private String scategtory_logo;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getScategtory_logo() {
            return scategtory_logo;
        }
    }

    public static class SubcatBean implements Serializable, MultiItemEntity {

        private String ap_name;
        private List<GoodsBean> goods;

        public String getAp_name() {
            return ap_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        @Override
        public int getItemType() {
            // Home list type 2: channel subcategory row with two goods.
            return 2;
        }

        /**
         * One goods entry of a subcategory row, keeping goods_id as a string next to its url.
         */
        public static class GoodsBean implements Serializable {

            private String url;
            private String goods_id;

            public String getUrl() {
                return url;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }

    /**
     * One channel whose subcategory rows and ad rows are kept as two separate lists, so a flat
     * list built from it can mix type 1 and type 2 entries.
     */
    public static class TribeBean implements Serializable {

        private List<SubcatBean> subcat;
        private List<AdBean> ad;

        public List<SubcatBean> getSubcat() {
            return subcat;
        }

        public List<AdBean> getAd() {
            return ad;
        }
    }
}
