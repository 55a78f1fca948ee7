package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * EventBus event sent after the user logged in.
 */
public class IsLoginBean implements Serializable {

    private boolean login;

    public IsLoginBean(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
