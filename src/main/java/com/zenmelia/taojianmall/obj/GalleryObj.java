/*
 * Read-only pair of a gallery name and its id, both text without setters.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Gallery entry.
 */
public class GalleryObj implements Serializable {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
