/*
 * Describes one purchased goods line as strings: the product's id, image, name and order price,
 * the order it belongs to, its quantity, a comment flag, and a specification id and text. No field
 * is parsed or checked, so numeric values such as price and quantity arrive and leave as text.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class ProductPj implements Serializable {

	private static final long serialVersionUID = 8516501826526682784L;
	private String goods_id;
	private String default_image;
	private String goods_name;
	/**
	 * Stored as text, so any arithmetic on the price needs parsing by the caller, and a null or
	 * non-numeric value is not guarded here.
	 */
	private String price_order;
	private String order_id;
	private String quantity;
	/**
	 * Kept as a raw string. This class gives its values no meaning.
	 */
	private String is_comment;
	/**
	 * spec_id and spec are set separately, so nothing here keeps the two consistent.
	 */
	private String spec_id;
	private String spec;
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
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setIs_comment(String is_comment) {
		this.is_comment = is_comment;
	}
	public String getIs_comment() {
		return is_comment;
	}
	public void setSpec_id(String spec_id) {
		this.spec_id = spec_id;
	}
	public String getSpec_id() {
		return spec_id;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getSpec() {
		return spec;
	}
}
