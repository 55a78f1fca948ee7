package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Ad picture with its link, used by the home carousels.
 */
public class AdsObj implements Serializable {

    private String link;
    private String url;

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }
}
