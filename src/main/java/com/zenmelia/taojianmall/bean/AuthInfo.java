/*
 * Holds a mobile number, a real name and an int auth value as plain fields with getters and
 * setters; auth defaults to 0 until set.
 */
package com.zenmelia.taojianmall.bean;

public class AuthInfo {

    private String phone_mob;
    private String real_name;
    private int auth;

    public String getPhone_mob() {
        return phone_mob;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }
}
