/*
 * Holds the option sets for a product filter: category attributes as FilterObj, common cities and
 * other provinces for location, and FilterData2 groups for vehicle models. isCarSelect is a String
 * flag saying whether vehicle information is already selected. The class declares no
 * serialVersionUID, so the JVM computes one from the class structure, and any change to the fields
 * changes that value.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.FilterObj;

import java.io.Serializable;
import java.util.List;

public class ChanpinShaixuan implements Serializable {

    private List<FilterObj> catAttr;
    private String  isCarSelect; //是否有选中车辆信息
    private List<CommonCity> commonCity;
    private List<OtherProvinces> otherProvinces;
    /**
     * Vehicle models arrive grouped as FilterData2 entries, each holding its own Brand2 list.
     */
    private List<FilterData2> vehicleModel;

    public List<FilterData2> getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(List<FilterData2> vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public List<CommonCity> getCommonCity() {
        return commonCity;
    }

    public void setCommonCity(List<CommonCity> commonCity) {
        this.commonCity = commonCity;
    }

    public List<OtherProvinces> getOtherProvinces() {
        return otherProvinces;
    }

    public void setOtherProvinces(List<OtherProvinces> otherProvinces) {
        this.otherProvinces = otherProvinces;
    }

    public List<FilterObj> getCatAttr() {
        return catAttr;
    }

    public void setCatAttr(List<FilterObj> catAttr) {
        this.catAttr = catAttr;
    }

    public String getIsCarSelect() {
        return isCarSelect;
    }

    public void setIsCarSelect(String isCarSelect) {
        this.isCarSelect = isCarSelect;
    }

}
