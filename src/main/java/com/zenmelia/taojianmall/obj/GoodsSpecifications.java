/*
 * Carries a product selection: goods_id, quantity, and the chosen spec, service and ensure ids.
 * Every field is public and also has a getter and setter, so code may read or write it either way.
 * The two filling constructors set different spec fields. The five-argument one sets spec_price_id
 * and leaves spec_id null; the three-argument one sets spec_id and leaves spec_price_id,
 * service_id and ensure_id null.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class GoodsSpecifications implements Serializable{
	private static final long serialVersionUID = 2348590971612410123L;
	
	 /**
     * 产品id，，
     */
    public String goods_id;
    
    /**
     * 规格相应的id
     */
    public String spec_price_id;
    
    /**
     * 数量
     */
    public String quantity;
    
    /**
     * *服务选择的id
     */
    public String service_id;
    
    /**
     * 保险选择的id
     */
    public String ensure_id;
    
    /**
     * Set only by the three-argument constructor or by setSpec_id, and kept apart from
     * spec_price_id.
     */
    public String spec_id;
    
    /**
     * Leaves every field null; callers fill them by direct field access or through the setters.
     */
    public GoodsSpecifications() {}

    /**
     * 
     * @param goods_id 产品id，，
     * @param spec_price_id 规格相应的id
     * @param quantity 数量
     * @param service_id *服务选择的
     * @param ensure_id 保险选择的id
     */
	public GoodsSpecifications(String goods_id, String spec_price_id,
			String quantity, String service_id, String ensure_id) {
		super();
		this.goods_id = goods_id;
		this.spec_price_id = spec_price_id;
		this.quantity = quantity;
		this.service_id = service_id;
		this.ensure_id = ensure_id;
	}

	public GoodsSpecifications(String goods_id, String spec_id,
			String quantity) {
		super();
		this.goods_id = goods_id;
		this.spec_id = spec_id;
		this.quantity = quantity;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getSpec_price_id() {
		return spec_price_id;
	}

	public void setSpec_price_id(String spec_price_id) {
		this.spec_price_id = spec_price_id;
	}

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public String getEnsure_id() {
		return ensure_id;
	}

	public void setEnsure_id(String ensure_id) {
		this.ensure_id = ensure_id;
	}

	public String getSpec_id() {
		return spec_id;
	}

	public void setSpec_id(String spec_id) {
		this.spec_id = spec_id;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
