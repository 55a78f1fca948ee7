/*
 * Holds one category's id and display name as strings, with plain setters and getters and no
 * validation. Both fields stay null until their setters are called.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class RecommendMarket implements Serializable {
	private static final long serialVersionUID = 7061301210347177441L;
	private String cate_id;
	private String cate_name;
	
	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}
	public String getCate_id() {
		return cate_id;
	}
	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	public String getCate_name() {
		return cate_name;
	}
}
