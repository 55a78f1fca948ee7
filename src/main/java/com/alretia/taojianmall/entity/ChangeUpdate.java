/*
 * Holds two independent lists, Social entries and AdsObj ads. Both stay null until their setters
 * run, so readers must handle a null list.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.AdsObj;

import java.io.Serializable;
import java.util.List;

public class ChangeUpdate implements Serializable {

    private static final long serialVersionUID = -8675490760730824735L;

    private List<Social> social;

    private List<AdsObj> ads;

    public void setSocial(List<Social> social) {
        this.social = social;
    }

    public List<Social> getSocial() {
        return social;
    }

    public void setAds(List<AdsObj> ads) {
        this.ads = ads;
    }

    public List<AdsObj> getAds() {
        return ads;
    }

}
