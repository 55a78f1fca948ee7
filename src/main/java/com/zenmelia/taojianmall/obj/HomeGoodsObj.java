/*
 * Gathers the sections of a home-page response into one Serializable object. It holds recommended
 * markets (of type RecommendMarket, imported from another package), ads, top ads, hot goods,
 * recommended goods, liked goods, a repair_certi string and an unread-message count. Each list is
 * stored and returned by reference with no copying, and any section never set stays null, so
 * readers should check before iterating. Fields declared between their accessors behave exactly
 * like fields declared at the top.
 */
package com.zenmelia.taojianmall.obj;

import com.alretia.taojianmall.entity.RecommendMarket;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeGoodsObj implements Serializable {
    private static final long serialVersionUID = -4752329829237603692L;

    public ArrayList<RecommendMarket> getRecommend_market() {
        return recommend_market;
    }

    public void setRecommend_market(ArrayList<RecommendMarket> recommend_market) {
        this.recommend_market = recommend_market;
    }

    private ArrayList<RecommendMarket> recommend_market;

    public ArrayList<AdsObj> getAds() {
        return ads;
    }

    public void setAds(ArrayList<AdsObj> ads) {
        this.ads = ads;
    }

    private ArrayList<AdsObj> ads;

    public ArrayList<TopAdsObj> getTop_ads() {
        return top_ads;
    }

    public void setTop_ads(ArrayList<TopAdsObj> top_ads) {
        this.top_ads = top_ads;
    }

    private ArrayList<TopAdsObj> top_ads;
    private ArrayList<HotCommodityObj> hot_goods;
    private ArrayList<MerchantRecommendationObj> recommend_goods;

    public String getRepair_certi() {
        return repair_certi;
    }

    public void setRepair_certi(String repair_certi) {
        this.repair_certi = repair_certi;
    }

    private String repair_certi;
    private ArrayList<YouLikeObj> like_goods;

    public ArrayList<HotCommodityObj> getHot_goods() {
        return hot_goods;
    }

    public void setHot_goods(ArrayList<HotCommodityObj> hot_goods) {
        this.hot_goods = hot_goods;
    }

    public ArrayList<MerchantRecommendationObj> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(
            ArrayList<MerchantRecommendationObj> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public ArrayList<YouLikeObj> getLike_goods() {
        return like_goods;
    }

    public void setLike_goods(ArrayList<YouLikeObj> like_goods) {
        this.like_goods = like_goods;
    }

    /**
     * 用户未读消息总数量
     */
    private int user_no_read_count;

    /**
     * The count is a primitive int, so it reads 0 rather than null when no count was ever set.
     */
    public int getUser_no_read_count() {
        return user_no_read_count;
    }

    public void setUser_no_read_count(int user_no_read_count) {
        this.user_no_read_count = user_no_read_count;
    }
}
