/*
 * Province row for the city picker: code and name are settable, while the city list has a getter
 * only.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Province with its cities, for the city selector.
 */
public class CityObj implements Serializable {

    private String province_code;
    private List<CitysObj> citys;
    private String province;

    /**
     * Returns the stored list reference, which stays null until it is filled from outside.
     */
    public List<CitysObj> getCitys() {
        return citys;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
