/*
 * Bundles a list of Select_customer results with an is_search_limit string, so a search response
 * and its limit flag travel together.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class SouKeHu implements Serializable{
	private static final long serialVersionUID = -1359251408054291490L;
	private List<Select_customer> select_customer;
	/**
	 * Kept as text. This class does not interpret its value and leaves that to callers.
	 */
	private String is_search_limit;

	public void setSelect_customer(List<Select_customer> select_customer) {
		this.select_customer = select_customer;
	}

	public List<Select_customer> getSelect_customer() {
		return select_customer;
	}

	public void setIs_search_limit(String is_search_limit) {
		this.is_search_limit = is_search_limit;
	}

	public String getIs_search_limit() {
		return is_search_limit;
	}
	
	
}
