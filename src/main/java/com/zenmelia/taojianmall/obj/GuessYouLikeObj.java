/*
 * Holds one product tile: an int image id plus name and price strings, all set by the only
 * constructor and changeable through setters. The price is text, so it can be shown as it is, but
 * any arithmetic needs parsing first. The class does not implement Serializable.
 */
package com.zenmelia.taojianmall.obj;

public class GuessYouLikeObj {
	private int imageid;
	private String commoditname;
	private String commoditprice;
	public GuessYouLikeObj(int imageid, String commoditname,
			String commoditprice) {
		super();
		this.imageid = imageid;
		this.commoditname = commoditname;
		this.commoditprice = commoditprice;
	}
	public String getCommoditprice() {
		return commoditprice;
	}
	public void setCommoditprice(String commoditprice) {
		this.commoditprice = commoditprice;
	}
	public int getImageid() {
		return imageid;
	}
	public void setImageid(int imageid) {
		this.imageid = imageid;
	}
	public String getCommoditname() {
		return commoditname;
	}
	public void setCommoditname(String commoditname) {
		this.commoditname = commoditname;
	}
	
}
