/*
 * Read-only holder of a single city name, kept as text.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Recently chosen city.
 */
public class CityRecordObj implements Serializable {

    private String cityname;

    public String getCityname() {
        return cityname;
    }
}
