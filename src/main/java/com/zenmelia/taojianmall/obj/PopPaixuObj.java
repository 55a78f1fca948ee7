/*
 * A Serializable pair of paixu_id and paixu_name. One constructor sets both fields, and the other
 * sets only the name.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class PopPaixuObj implements Serializable {

	private static final long serialVersionUID = -8195447358826823744L;

	private String paixu_id;
	private String paixu_name;

	public PopPaixuObj(String paixu_id, String paixu_name) {
		this.paixu_id = paixu_id;
		this.paixu_name = paixu_name;
	}
	/**
	 * Leaves paixu_id null. Code that builds entries with this constructor must not rely on
	 * getPaixu_id returning a value.
	 */
	public PopPaixuObj(String paixu_name) {
		this.paixu_name = paixu_name;
	}

	public String getPaixu_id() {
		return paixu_id;
	}

	public void setPaixu_id(String paixu_id) {
		this.paixu_id = paixu_id;
	}

	public String getPaixu_name() {
		return paixu_name;
	}

	public void setPaixu_name(String paixu_name) {
		this.paixu_name = paixu_name;
	}
}
