/*
 * Groups two lists of Scategory, named list and scategory, with a list of
 * NewHomeBean.RecommendMarketBean entries, so one serializable object holds all three collections.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.bean.NewHomeBean;

import java.io.Serializable;
import java.util.List;

public class ScategoryData implements Serializable{
	
	private static final long serialVersionUID = -7465971708836041734L;
	/**
	 * list and scategory share the same element type but are set and read separately, and neither
	 * setter touches the other.
	 */
	private List<Scategory> list;
	private List<Scategory> scategory;
	private List<NewHomeBean.RecommendMarketBean> recommend_market;

	public List<NewHomeBean.RecommendMarketBean> getRecommend_market() {
		return recommend_market;
	}

	public void setRecommend_market(List<NewHomeBean.RecommendMarketBean> recommend_market) {
		this.recommend_market = recommend_market;
	}

	public void setList(List<Scategory> list) {
		this.list = list;
	}
	public List<Scategory> getList() {
		return list;
	}
	public void setScategory(List<Scategory> scategory) {
		this.scategory = scategory;
	}
	public List<Scategory> getScategory() {
		return scategory;
	}
	/**
	 * Exposes the class's serialVersionUID constant through a static getter.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
