/*
 * Second-level category of the market filter: a display name and an id, both strings, with getters
 * only.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Second-level market category.
 */
public class SecondCategory implements Serializable {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
