/*
 * Second-level business category: a display name and an id as strings, with no setters.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Second-level business category.
 */
public class Second_category implements Serializable {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
