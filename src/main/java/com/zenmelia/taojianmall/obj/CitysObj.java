package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * City of a province in the city selector.
 */
public class CitysObj implements Serializable {

    private String abbr;
    private String city_name;

    public String getAbbr() {
        return abbr;
    }

    public String getCity_name() {
        return city_name;
    }
}
