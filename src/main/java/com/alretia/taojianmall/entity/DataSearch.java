/*
 * Holds the three parts of the hot-search data: LBObj carousel items, HotBrandObj car series and
 * HotDataObj car models. It declares no serialVersionUID, so the JVM computes one from the class
 * structure; each list is null until its setter runs.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.HotBrandObj;
import com.zenmelia.taojianmall.obj.HotDataObj;
import com.zenmelia.taojianmall.obj.LBObj;

import java.io.Serializable;
import java.util.List;

public class DataSearch implements Serializable {
    private List<LBObj> ads;//热搜轮播数据
    private List<HotBrandObj> carbrand;//热搜车系数据
    private List<HotDataObj> cardata;//热搜车型数据

    public void setAds(List<LBObj> ads) {
        this.ads = ads;
    }

    public List<LBObj> getAds() {
        return ads;
    }

    public void setCarbrand(List<HotBrandObj> carbrand) {
        this.carbrand = carbrand;
    }

    public List<HotBrandObj> getCarbrand() {
        return carbrand;
    }

    public void setCardata(List<HotDataObj> cardata) {
        this.cardata = cardata;
    }

    public List<HotDataObj> getCardata() {
        return cardata;
    }

}
