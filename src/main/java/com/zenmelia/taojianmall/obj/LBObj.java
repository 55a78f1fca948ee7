/*
 * Serializable carousel entry whose only constructor sets url; image_url can be changed later
 * through its setter, while link has none.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Carousel image with its link.
 */
public class LBObj implements Serializable {

    private String image_url;
    private String url;
    private String link;

    /**
     * No no-argument constructor exists, so every instance starts with a url, and image_url and
     * link are null.
     */
    public LBObj(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
