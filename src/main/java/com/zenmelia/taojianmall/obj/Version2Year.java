/*
 * Holds a year string and its list of XVersionObj entries, read through getters; nothing in the
 * class assigns either field.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Model year with its versions.
 */
public class Version2Year implements Serializable {

    private String year;
    private List<XVersionObj> versions;

    public String getYear() {
        return year;
    }

    public List<XVersionObj> getVersions() {
        return versions;
    }
}
