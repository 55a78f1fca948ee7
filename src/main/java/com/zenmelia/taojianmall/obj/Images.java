/*
 * Serializable record of an image's name, url and operator, read only through getters; nothing in
 * the class assigns the fields.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Image of a parts query result.
 */
public class Images implements Serializable {

    private String name;
    private String url;
    private String operator;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getOperator() {
        return operator;
    }
}
