/*
 * Plain holder for eight String fields and one int picid, reached only through getters and
 * setters. It does not implement Serializable, so instances cannot be written with Java object
 * serialization.
 */
package com.zenmelia.taojianmall.obj;

public class TypeListObj {
	private String company;
	private String info;
	private String pfen;
	private String cha;
	private String msg;
	private String yib;
	private String jhao;
	private String tjian;
	/**
	 * picid is a primitive int, so an object never given one reports 0, while the String fields
	 * report null.
	 */
	private int picid;

	public int getPicid() {
		return picid;
	}

	public void setPicid(int picid) {
		this.picid = picid;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getPfen() {
		return pfen;
	}

	public void setPfen(String pfen) {
		this.pfen = pfen;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getCha() {
		return cha;
	}

	public void setCha(String cha) {
		this.cha = cha;
	}

	public String getYib() {
		return yib;
	}

	public void setYib(String yib) {
		this.yib = yib;
	}

	public String getJhao() {
		return jhao;
	}

	public void setJhao(String jhao) {
		this.jhao = jhao;
	}

	public String getTjian() {
		return tjian;
	}

	public void setTjian(String tjian) {
		this.tjian = tjian;
	}

}
