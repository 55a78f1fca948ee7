/*
 * Read-only pair of a protocol text and its title, exposed through two getters.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Protocol title and text.
 */
public class UserProtocal implements Serializable {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
