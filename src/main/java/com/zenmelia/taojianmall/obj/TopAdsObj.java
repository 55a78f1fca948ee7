/*
 * Read-only name and url of one ad, both null until filled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Headline ad.
 */
public class TopAdsObj implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
