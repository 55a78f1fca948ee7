/*
 * Holds one customer's record as strings: ids, shop name, region, address, phone, shop nature id
 * and name, account manager name and customer nickname. The accessors store and return values
 * unchanged, so no field is trimmed, validated or derived from another.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;

public class Select_customer implements Serializable {
	
	private static final long serialVersionUID = -7140616403346520432L;
	private String rc_id;//客户id
	/**
	 * The two ids are independent fields. Setting rc_id does not fill new_rc_id, so both must be
	 * set from the source data.
	 */
	private String new_rc_id;//同rc_id
	private String shop_name;//店名
	private String region_name;//地区
	private String detail_address;//地址
	private String tel;
	/**
	 * shop_nature and nature_name are stored separately. Nothing here derives the name from the
	 * id, so both must be set together to stay consistent.
	 */
	private String shop_nature;//店的性质标识
	private String nature_name;//店的性质名称
	private String user_name;//客户经理姓名
	private String nick_name;//客户昵称
	/**
	 * The accessors come in a different order from the fields, but each one pairs with the field
	 * of the same name.
	 */
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setRc_id(String rc_id) {
		this.rc_id = rc_id;
	}
	public String getRc_id() {
		return rc_id;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	public String getRegion_name() {
		return region_name;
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
	public void setNew_rc_id(String new_rc_id) {
		this.new_rc_id = new_rc_id;
	}
	public String getNew_rc_id() {
		return new_rc_id;
	}
	public void setShop_nature(String shop_nature) {
		this.shop_nature = shop_nature;
	}
	public String getShop_nature() {
		return shop_nature;
	}
	public void setNature_name(String nature_name) {
		this.nature_name = nature_name;
	}
	public String getNature_name() {
		return nature_name;
	}
	public String getNick_name() {
		return nick_name;
	}
	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}
}
