/*
 * Top-level market category: its id, its name and the second-level categories under it, which form
 * the next level of the category tree.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level market category with its subcategories.
 */
public class TopCategory implements Serializable {

    private List<SecondCategory> second_category;
    private String id;
    private String name;

    public List<SecondCategory> getSecond_category() {
        return second_category;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
