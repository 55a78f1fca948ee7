/*
 * Holds one shop's details: id, name, address, phone, category name, goods count, three rating
 * values for service attitude, item description and logistics speed, and a detailed address. Every
 * field is a String, counts and ratings included, so callers must parse numbers themselves and
 * handle null for any field that was never set. The getters and setters only read and write the
 * fields.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

/**
 * 女人街商铺详情
 */
public class MarketDes implements Serializable {

    private static final long serialVersionUID = 5222391554481385255L;
    private String store_id;
    private String store_name;
    private String address;
    private String tel;
    private String cate_name;
    /**
     * A String, so a count of 12 arrives as the text "12" and must be parsed before doing
     * arithmetic.
     */
    private String good_num;// 商品数量
    /**
     * This rating and the two below are Strings as well; nothing here checks their range or
     * format.
     */
    private String attitude_towards;// 服务态度
    private String product_description;// 宝贝描述
    private String logistics_speed;// 物流效率
    /**
     * Kept separately from address; this class stores both and never derives one from the other.
     */
    private String detailed_address;// 详细地址

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setAttitude_towards(String attitude_towards) {
        this.attitude_towards = attitude_towards;
    }

    public String getAttitude_towards() {
        return attitude_towards;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setLogistics_speed(String logistics_speed) {
        this.logistics_speed = logistics_speed;
    }

    public String getLogistics_speed() {
        return logistics_speed;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

}
