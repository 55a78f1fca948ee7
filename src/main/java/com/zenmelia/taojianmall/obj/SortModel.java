/*
 * Fully mutable holder of name, sortLetters and tid. sortLetters has its own setter and is not
 * derived from name here, so the two can disagree.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * City sorted by its initial letter.
 */
public class SortModel implements Serializable {

    private String name;
    private String sortLetters;
    private String tid;

    public String getName() {
        return name;
    }

    public String getTid() {
        return tid;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
