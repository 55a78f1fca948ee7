package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Store category of the business type list.
 */
public class Scat implements Serializable {

    private String cat;

    public String getCat() {
        return cat;
    }
}
