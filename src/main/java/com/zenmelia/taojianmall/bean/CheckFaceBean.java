package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Address of the face verification page.
 */
public class CheckFaceBean implements Serializable {

    private String authUrl;

    public String getAuthUrl() {
        return authUrl;
    }
}
