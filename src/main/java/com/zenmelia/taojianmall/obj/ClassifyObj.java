/*
 * A serializable holder for the top-level commodity categories and an ads list. Each list has a
 * getter and setter and is null until set.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *分类页面(一级分类及二级分类)
 */
public class ClassifyObj implements Serializable {

    /**
     * A fixed serialization id. Changing it makes instances serialized before the change fail to
     * read back.
     */
    private static final long serialVersionUID = 5840258066745657563L;

    private ArrayList<CommodityFirstClassifyObj> top_category;
    private ArrayList<AdsObj> ads;

    public ArrayList<CommodityFirstClassifyObj> getTop_category() {
        return top_category;
    }

    public void setTop_category(ArrayList<CommodityFirstClassifyObj> top_category) {
        this.top_category = top_category;
    }

    public ArrayList<AdsObj> getAds() {
        return ads;
    }

    public void setAds(ArrayList<AdsObj> ads) {
        this.ads = ads;
    }

}
