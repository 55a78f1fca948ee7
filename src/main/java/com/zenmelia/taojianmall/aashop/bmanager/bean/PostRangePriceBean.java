/*
 * Carries one price entry bound to a range, with every value, the bounds included, kept as an
 * unparsed string.
 */
package com.zenmelia.taojianmall.aashop.bmanager.bean;

public class PostRangePriceBean {

	private String id;
	private String price;
	private String range_end;
	private String range_start;

	/**
	 * Takes range_end before range_start, the reverse of reading order; swapping the two arguments
	 * still compiles because both are String.
	 */
	public PostRangePriceBean(String id, String price, String range_end,
			String range_start) {
		super();
		this.id = id;
		this.price = price;
		this.range_end = range_end;
		this.range_start = range_start;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getRange_end() {
		return range_end;
	}

	public void setRange_end(String range_end) {
		this.range_end = range_end;
	}

	public String getRange_start() {
		return range_start;
	}

	public void setRange_start(String range_start) {
		this.range_start = range_start;
	}

}
