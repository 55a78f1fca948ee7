package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Latest app version and whether the update is forced.
 */
public class CodeBean implements Serializable {

    private String num;
    private String force_status;
    private String content;

    public String getNum() {
        return num;
    }

    public String getForce_status() {
        return force_status;
    }

    public String getContent() {
        return content;
    }
}
