package com.zenmelia.taojianmall.ui.picker;

/**
 * One entry of a picker column: its id and the text shown.
 */
public class LevelType {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
