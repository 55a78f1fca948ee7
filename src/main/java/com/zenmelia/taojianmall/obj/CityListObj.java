/*
 * A serializable container for three city lists. citylist and hotcitylist both hold
 * RecentChoiceCityObj entries, while cityrecord holds CityRecordObj entries. All three lists are
 * public, have plain accessors, and start as null.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城市列表
 */
public class CityListObj implements Serializable {
    /**
     * The field is public, so code can read or replace the list without the getter. Both ways
     * reach the same field.
     */
    public ArrayList<RecentChoiceCityObj> citylist;
    public ArrayList<CityRecordObj> cityrecord;
    public ArrayList<RecentChoiceCityObj> hotcitylist;

    public ArrayList<RecentChoiceCityObj> getCitylist() {
        return citylist;
    }

    public void setCitylist(ArrayList<RecentChoiceCityObj> citylist) {
        this.citylist = citylist;
    }

    public ArrayList<CityRecordObj> getCityrecord() {
        return cityrecord;
    }

    public void setCityrecord(ArrayList<CityRecordObj> cityrecord) {
        this.cityrecord = cityrecord;
    }

    public ArrayList<RecentChoiceCityObj> getHotcitylist() {
        return hotcitylist;
    }

    public void setHotcitylist(ArrayList<RecentChoiceCityObj> hotcitylist) {
        this.hotcitylist = hotcitylist;
    }

}
