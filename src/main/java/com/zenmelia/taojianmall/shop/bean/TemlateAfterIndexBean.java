/*
 * Holds a store's after-sale template as a name and a content string, each null until set.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * After-sale template of a store.
 */
public class TemlateAfterIndexBean implements Serializable {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
