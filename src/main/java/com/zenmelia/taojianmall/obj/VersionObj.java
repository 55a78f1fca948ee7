package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Latest app version with its download address.
 */
public class VersionObj implements Serializable {

    private String new_version;
    private String url;

    public String getNew_version() {
        return new_version;
    }

    public String getUrl() {
        return url;
    }
}
