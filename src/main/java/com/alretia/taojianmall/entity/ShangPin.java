/*
 * Holds a goods summary as four strings (id, default image, name and order price) with plain
 * setters and getters.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class ShangPin implements Serializable{

	private static final long serialVersionUID = 1602912226017097268L;
	private String goods_id;
	private String default_image;
	private String goods_name;
	/**
	 * The price is kept as text, so any calculation needs parsing by the caller, and null or
	 * malformed values pass through untouched.
	 */
	private String price_order;
	
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}
	public String getDefault_image() {
		return default_image;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setPrice_order(String price_order) {
		this.price_order = price_order;
	}
	public String getPrice_order() {
		return price_order;
	}
	
	
}
