package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Address of the e-sign page for a created signing flow.
 */
public class CreateFlowBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
