/*
 * Holds a merchant's category data: cate_id, the top, second and third category strings, and
 * cate_num. The fields are public and also have getters and setters, so values can be changed
 * either way. The static getSerialversionuid returns the fixed serialization version constant.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class MerchantClassifyObj implements Serializable {
	private static final long serialVersionUID = 3892520828935723552L;
	public String cate_id;//商家所属的id

	public String topCate;

	public String secondCate;

	public String thirdCate;

	public String cate_num;

	public String getCate_num() {
		return cate_num;
	}

	public void setCate_num(String cate_num) {
		this.cate_num = cate_num;
	}

	public String getThirdCate() {
		return thirdCate;
	}

	public void setThirdCate(String thirdCate) {
		this.thirdCate = thirdCate;
	}

	public String getSecondCate() {
		return secondCate;
	}

	public void setSecondCate(String secondCate) {
		this.secondCate = secondCate;
	}

	public String getTopCate() {
		return topCate;
	}

	public void setTopCate(String topCate) {
		this.topCate = topCate;
	}

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
