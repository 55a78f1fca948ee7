/*
 * Read-only pair of a help title and its content text, with no setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Help center entry.
 */
public class HelpObj implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
