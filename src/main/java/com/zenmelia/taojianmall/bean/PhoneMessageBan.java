/*
 * Holds a single mobile number String, null until set.
 */
package com.zenmelia.taojianmall.bean;

public class PhoneMessageBan {

    private String phone_mob;

    public String getPhone_mob() {
        return phone_mob;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }
}
