/*
 * Read-only title and content strings. Neither has a setter, so both stay null unless filled
 * directly.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Red packet notice.
 */
public class RedPackageInfoObj implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
