/*
 * Pairs the common-city list with the other-provinces list, the same two lists ChanpinShaixuan
 * carries next to its filter options. Both stay null until their setters run.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class CommonCityRoot implements Serializable{
    private static final long serialVersionUID = 5418410265132706647L;
    private List<CommonCity> commonCity;
    private List<OtherProvinces> otherProvinces;

    public void setCommonCity(List<CommonCity> commonCity) {
        this.commonCity = commonCity;
    }

    public List<CommonCity> getCommonCity() {
        return commonCity;
    }

    public void setOtherProvinces(List<OtherProvinces> otherProvinces) {
        this.otherProvinces = otherProvinces;
    }

    public List<OtherProvinces> getOtherProvinces() {
        return otherProvinces;
    }
}
