/*
 * Read-only store profile of logo, name, category, address, detailed address and phone strings,
 * except cate_name, which alone has a setter.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Store of the user.
 */
public class StoreObj implements Serializable {

    private String store_logo;
    private String store_name;
    private String cate_id;
    private String address;
    private String detailed_address;
    private String tel;
    /**
     * cate_name can be replaced after loading, so it may differ from what cate_id refers to.
     * Nothing here keeps the two in step.
     */
    private String cate_name;

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getTel() {
        return tel;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
