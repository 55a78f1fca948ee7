/*
 * Holds one named area with its list of provinces and two UI flags: a checked state that starts
 * false and a show-all state that starts true. The accessors store and return values unchanged,
 * including the list itself.
 */
package com.zenmelia.taojianmall.obj;

import java.util.List;

public class RegionObj {

    private String area; // 省市或城市名称

    private List<ProvinceObj> provinces;

    private boolean isChecked;

    private boolean isShowAll = true;

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Named without the "is" prefix, so bean tools see this property as showAll.
     */
    public void setShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<ProvinceObj> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvinceObj> provinces) {
        this.provinces = provinces;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

}
