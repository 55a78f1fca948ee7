package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Banner ad: the image url and the link a tap opens.
 */
public class ADBean implements Serializable {

    private String link;
    private String url;

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }
}
