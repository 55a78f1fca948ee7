/*
 * Read-only pair of a city name and its tid, both of which stay null until filled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Hot or recent city.
 */
public class RecentChoiceCityObj implements Serializable {

    private String name;
    private String tid;

    public String getName() {
        return name;
    }

    public String getTid() {
        return tid;
    }
}
