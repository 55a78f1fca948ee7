/*
 * Wraps a single Serializable list of Top_category entries, which stays null until setTop_category
 * is called.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class JingYingItem implements Serializable {

    private static final long serialVersionUID = -5809391134005084902L;
    private List<Top_category> top_category;

    public void setTop_category(List<Top_category> top_category) {
        this.top_category = top_category;
    }

    public List<Top_category> getTop_category() {
        return top_category;
    }

}
