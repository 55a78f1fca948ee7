/*
 * Holds one attribute entry as three string ids with getters and setters, and is Serializable so
 * instances can pass through Java serialization.
 */
package com.zenmelia.taojianmall.aashop.bmanager.bean;

import java.io.Serializable;

public class PostAttrBean implements Serializable {
	private String attr_id;
	private String gattr_id;
	private String id;

	/**
	 * Leaves gattr_id null; use the three-argument constructor when that id is known.
	 */
	public PostAttrBean(String attr_id, String id) {
		this.attr_id = attr_id;
		this.id = id;
	}

	public PostAttrBean(String attr_id, String gattr_id, String id) {
		this.attr_id = attr_id;
		this.gattr_id = gattr_id;
		this.id = id;
	}

	public String getAttr_id() {
		return attr_id;
	}

	public void setAttr_id(String attr_id) {
		this.attr_id = attr_id;
	}

	public String getGattr_id() {
		return gattr_id;
	}

	public void setGattr_id(String gattr_id) {
		this.gattr_id = gattr_id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
