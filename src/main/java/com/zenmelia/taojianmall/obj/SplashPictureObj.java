/*
 * Read-only holder of one picture url, which is null until filled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Splash screen picture.
 */
public class SplashPictureObj implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
