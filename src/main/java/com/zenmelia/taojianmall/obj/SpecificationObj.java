package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Specification the seller defines, with its tags.
 */
public class SpecificationObj implements Serializable {

    private String name;
    private int position;
    /** Starts empty: the specs screen adds the seller's tags to it. */
    private List<String> tags = new ArrayList<>();

    public SpecificationObj() {
    }

    public SpecificationObj(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
