/*
 * Holds a category's id, name, an address and a logo, and supplies the name as the display text
 * for each item in a picker built on IPickerViewData.
 */
package com.alretia.taojianmall.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class Scategory implements Serializable,IPickerViewData{
	
	private static final long serialVersionUID = -4570642828246974619L;
	private String cate_id;
	private String cate_name;
	private String addr;
	private String scategtory_logo;

	/**
	 * The arguments come name first, then id, which is the reverse of the field order. Swapping
	 * them stores the id as the display name. addr and the logo stay null until they are set.
	 */
	public Scategory(String cate_name, String cate_id) {
		this.cate_id = cate_id;
		this.cate_name = cate_name;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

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

	public String getScategtory_logo() {
		return scategtory_logo;
	}

	public void setScategtory_logo(String scategtory_logo) {
		this.scategtory_logo = scategtory_logo;
	}

	/**
	 * Returns cate_name directly, so a null name gives null picker text.
	 */
	@Override
	public String getPickerViewText() {
		return cate_name;
	}
}
