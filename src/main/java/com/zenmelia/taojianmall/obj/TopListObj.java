/*
 * Built through its four-argument constructor, which fills name, id, link and url but never
 * create_at, so getCreate_at returns null for such instances.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Headline article.
 */
public class TopListObj implements Serializable {

    private String name;
    private String url;
    private String create_at;
    private String link;
    private String id;

    /**
     * The arguments come in the order name, id, link, url, which differs from the field order.
     */
    public TopListObj(String name, String id, String link, String url) {
        this.name = name;
        this.id = id;
        this.link = link;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getLink() {
        return link;
    }
}
