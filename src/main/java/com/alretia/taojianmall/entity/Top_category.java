/*
 * Top-level business category: a name and the Second_category entries below it, read through
 * getters only. Unlike TopCategory, it carries no id.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level business category with its subcategories.
 */
public class Top_category implements Serializable {

    private String name;
    private List<Second_category> second_category;

    public String getName() {
        return name;
    }

    public List<Second_category> getSecond_category() {
        return second_category;
    }
}
