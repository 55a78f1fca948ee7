/*
 * Read-only pair of a model name and its basic_id, both text with no setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Car model under a brand.
 */
public class CarStyle implements Serializable {

    private String basic_id;
    private String name;

    public String getBasic_id() {
        return basic_id;
    }

    public String getName() {
        return name;
    }
}
