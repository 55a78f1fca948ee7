/*
 * Read-only record of one store: logo, two address fields, phone, coordinates, description, sales
 * count and several flags. Every field, including the coordinates, counts and flags, is kept as a
 * String, so callers must parse them before doing any arithmetic.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * Store of a market.
 */
public class Market implements Serializable {

    private String store_logo;
    private String address;
    private String detailed_address;
    private String store_name;
    private String tel;
    /**
     * Latitude and longitude are text; parse them before computing with them.
     */
    private String lat;
    private String lng;
    private String description;
    private String sale_num;
    private String holistic;
    /**
     * is_support_month and is_bail are flags kept as text, so compare them as strings rather than
     * as booleans.
     */
    private String is_support_month;
    private String is_bail;
    private String store_id;

    public String getStore_logo() {
        return store_logo;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getTel() {
        return tel;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDescription() {
        return description;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getHolistic() {
        return holistic;
    }

    public String getIs_support_month() {
        return is_support_month;
    }

    public String getIs_bail() {
        return is_bail;
    }

    public String getStore_id() {
        return store_id;
    }
}
