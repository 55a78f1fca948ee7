/*
 * Holds one shop nature option as an id and name pair, both strings, set and read through plain
 * accessors. Neither field is checked or converted.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class Shop_nature implements Serializable{

	private static final long serialVersionUID = 1475410585115249759L;
	private String nature_id;
	private String nature_name;
	
	public void setNature_id(String nature_id) {
		this.nature_id = nature_id;
	}
	public String getNature_id() {
		return nature_id;
	}
	public void setNature_name(String nature_name) {
		this.nature_name = nature_name;
	}
	public String getNature_name() {
		return nature_name;
	}
}
