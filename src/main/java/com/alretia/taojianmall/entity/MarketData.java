/*
 * Holds a market page's ads, top categories and stores. The ads field is typed as List, but
 * categories and stores are ArrayList, so the setters for those two accept only ArrayList
 * instances. All three stay null until set.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.AdsObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 女人街数据
 */
public class MarketData implements Serializable {

    private static final long serialVersionUID = 6534311562123126626L;
    private List<AdsObj> ads;
    private ArrayList<TopCategory> top_category;
    private ArrayList<Market> store;

    public void setAds(List<AdsObj> ads) {
        this.ads = ads;
    }

    public List<AdsObj> getAds() {
        return ads;
    }

    public void setTop_category(ArrayList<TopCategory> top_category) {
        this.top_category = top_category;
    }

    public ArrayList<TopCategory> getTop_category() {
        return top_category;
    }

    public void setStore(ArrayList<Market> store) {
        this.store = store;
    }

    public ArrayList<Market> getStore() {
        return store;
    }

}
