/*
 * Records a shop's certification details as strings: the record and user ids, shop name, region id
 * and name, detailed address, phone, nature, picture, authentication time and a state. Every
 * accessor passes its value straight through, so formatting, null handling and the meaning of the
 * state and time values are handled elsewhere.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class Repair_certi implements Serializable{

	private static final long serialVersionUID = 1810430307051045263L;
	private String id;
	private String user_id;
	private String shop_name;
	/**
	 * region_id and region_name are independent fields. Setting one does not update the other, so
	 * callers must keep them matched.
	 */
	private String region_id;
	private String detail_address;
	private String tel;
	/**
	 * Held as a raw string. This class has no mapping from it to a readable name.
	 */
	private String shop_nature;
	private String shop_pic;
	private String authentication_time;
	/**
	 * This class defines no values for the state. Whatever string the source supplies is returned
	 * unchanged.
	 */
	private String state;
	private String region_name;
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setRegion_id(String region_id) {
		this.region_id = region_id;
	}
	public String getRegion_id() {
		return region_id;
	}
	public void setDetail_address(String detail_address) {
		this.detail_address = detail_address;
	}
	public String getDetail_address() {
		return detail_address;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getTel() {
		return tel;
	}
	public void setShop_nature(String shop_nature) {
		this.shop_nature = shop_nature;
	}
	public String getShop_nature() {
		return shop_nature;
	}
	public void setShop_pic(String shop_pic) {
		this.shop_pic = shop_pic;
	}
	public String getShop_pic() {
		return shop_pic;
	}
	public void setAuthentication_time(String authentication_time) {
		this.authentication_time = authentication_time;
	}
	public String getAuthentication_time() {
		return authentication_time;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getState() {
		return state;
	}
	public String getRegion_name() {
		return region_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	
}
