/*
 * Read-only pair of a guarantee title and its text, exposed through getters only.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Guarantee title and text.
 */
public class GuaranteeData implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
