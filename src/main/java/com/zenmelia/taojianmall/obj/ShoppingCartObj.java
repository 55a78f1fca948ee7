/*
 * Models a shopping cart grouped by store. Each ShoppingCartObj holds one store's id and name,
 * that store's list of NewGoodsObj line items, a reduce_price string, a list of Give entries, and
 * choose and edit flags. Each NewGoodsObj nests its own lists of InstallService, EnsureService and
 * Present entries, plus spec details, so a cart forms a tree of value holders. No method here
 * computes anything: prices, quantities and ids are all kept as Strings and are read or written
 * directly or through accessors.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class ShoppingCartObj implements Serializable {

	/**
	 * Fixed stream version id. Changing it makes ShoppingCartObj data serialized earlier fail to
	 * read back, with an InvalidClassException.
	 */
	private static final long serialVersionUID = -7651300357279665884L;
	/**
	 * Both flags start false. Their accessors isChoosed()/setChoosed() and
	 * isEditing()/setEditing() follow the boolean bean pattern, so the bean property names are
	 * choosed and editing, not the field names.
	 */
	private boolean isChoosed;
	private boolean isEditing;
	private String store_id;
	private String store_name;
	/**
	 * Stays null after the no-arg and two-arg constructors, so getGoods() returns null until
	 * setGoods runs.
	 */
	private ArrayList<NewGoodsObj> goods;
	/**
	 * reduce_price and give are public and also have accessors, so a direct field write and a
	 * setter call change the same value. reduce_price is kept as text and is never parsed in this
	 * class.
	 */
	public String reduce_price;
	public ArrayList<Give> give;
	
	
	
	/**
	 * Give and Present have the same fields and constructors but are separate types, so a list of
	 * one cannot hold the other. The two-arg constructor takes the id first and the name second.
	 */
	public static class Give implements Serializable {
		public String goods_name;
		public String goods_id;

		public Give(){}
		public Give(String goods_id,String goods_name)
		{
			this.goods_id = goods_id;
			this.goods_name = goods_name;
		}
		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}
	}
	
	/**
	 * Present lists hang off each NewGoodsObj, while Give lists hang off the store-level
	 * ShoppingCartObj.
	 */
	public static class Present implements Serializable {
		public String goods_name;
		public String goods_id;
		public Present(){}
		public Present(String goods_id,String goods_name)
		{
			this.goods_id = goods_id;
			this.goods_name = goods_name;
		}
		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}
	}
	
	/**
	 * Every field, including price and create_time, is a String, so any arithmetic or date
	 * handling must parse it first. The no-arg constructor leaves all of them null.
	 */
	public static class InstallService implements Serializable {
		public String repair_cate_id;
		public String repair_id;
		public String cate_id;
		public String cate_name;
		public String price;
		public String is_delete;
		public String create_time;
		
		public InstallService(){}
		
		/**
		 * Arguments are assigned in field declaration order. Because all seven are Strings, a call
		 * with two arguments swapped still compiles and silently stores them in the wrong fields.
		 */
		public InstallService(String repair_cate_id, String repair_id,
				String cate_id, String cate_name, String price,
				String is_delete, String create_time) {
			super();
			this.repair_cate_id = repair_cate_id;
			this.repair_id = repair_id;
			this.cate_id = cate_id;
			this.cate_name = cate_name;
			this.price = price;
			this.is_delete = is_delete;
			this.create_time = create_time;
		}

		public String getRepair_cate_id() {
			return repair_cate_id;
		}

		public void setRepair_cate_id(String repair_cate_id) {
			this.repair_cate_id = repair_cate_id;
		}

		public String getRepair_id() {
			return repair_id;
		}

		public void setRepair_id(String repair_id) {
			this.repair_id = repair_id;
		}

		public String getCate_id() {
			return cate_id;
		}

		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}

		public String getCate_name() {
			return cate_name;
		}

		public void setCate_name(String cate_name) {
			this.cate_name = cate_name;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getIs_delete() {
			return is_delete;
		}

		public void setIs_delete(String is_delete) {
			this.is_delete = is_delete;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		
	}
	
	
	/**
	 * Similar in shape to InstallService, but it has ensure_id, spec_price_id and name instead of
	 * the repair ids and cate_name. price is again a String.
	 */
	public static class EnsureService implements Serializable {
		public String ensure_id;
		public String cate_id;
		public String spec_price_id;
		public String price;
		public String is_delete;
		public String create_time;
		public String name;
		
		public EnsureService(){}
		
		public EnsureService(String ensure_id, String cate_id,
				String spec_price_id, String price, String is_delete,
				String create_time, String name) {
			super();
			this.ensure_id = ensure_id;
			this.cate_id = cate_id;
			this.spec_price_id = spec_price_id;
			this.price = price;
			this.is_delete = is_delete;
			this.create_time = create_time;
			this.name = name;
		}

		public String getEnsure_id() {
			return ensure_id;
		}

		public void setEnsure_id(String ensure_id) {
			this.ensure_id = ensure_id;
		}

		public String getCate_id() {
			return cate_id;
		}

		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}

		public String getSpec_price_id() {
			return spec_price_id;
		}

		public void setSpec_price_id(String spec_price_id) {
			this.spec_price_id = spec_price_id;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getIs_delete() {
			return is_delete;
		}

		public void setIs_delete(String is_delete) {
			this.is_delete = is_delete;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		
		
	}
	
	/**
	 * One line item in a store's goods list. It mixes item data, nested option lists and two flags
	 * that neither constructor sets.
	 */
	public static class NewGoodsObj implements Serializable {

		public String rec_id;
		public String service_id;
		public String  ensure_id;
		public String goods_name;
		public String  goods_id;
		public String default_image;
		public String price;
		public String discount;
		public String spec_price_id;
		public String item1;
		public String item2;
		public String quantity;
		public String t_id;
		public String is_delete;
		/**
		 * if_show is the only field given a default. Field initializers run before either
		 * constructor body, and neither body assigns it, so every new item starts with "1".
		 */
		public String if_show = "1";
		public ArrayList<SpecObj> spec_detail;
		public ArrayList<InstallService> install_service;
		public ArrayList<EnsureService> ensure_service;
		public ArrayList<Present> present;
		/**
		 * Item-level copy of a store id. Nothing in this class sets it from
		 * ShoppingCartObj.store_id or keeps the two equal.
		 */
		public String store_id;

		/**
		 * These flags start false and are separate from the store-level flags. Changing a store's
		 * isChoosed does not touch its goods unless calling code does so.
		 */
		public boolean isChoosed;
		public boolean isEditing;
		
		public String spec;
		public NewGoodsObj() {
		}
		
		/**
		 * Leaves t_id, is_delete, spec_detail, spec, store_id and both flags unset (null or
		 * false). The three list arguments are stored by reference, not copied, so later changes
		 * to those lists show through this item.
		 */
		public NewGoodsObj(String rec_id, String service_id, String ensure_id,
				String goods_name, String goods_id, String default_image,
				String price, String discount, String spec_price_id,
				String item1, String item2, String quantity,
				ArrayList<InstallService> install_service,
				ArrayList<EnsureService> ensure_service,
				ArrayList<Present> present) {
			super();
			this.rec_id = rec_id;
			this.service_id = service_id;
			this.ensure_id = ensure_id;
			this.goods_name = goods_name;
			this.goods_id = goods_id;
			this.default_image = default_image;
			this.price = price;
			this.discount = discount;
			this.spec_price_id = spec_price_id;
			this.item1 = item1;
			this.item2 = item2;
			this.quantity = quantity;
			this.install_service = install_service;
			this.ensure_service = ensure_service;
			this.present = present;
		}

		public String getRec_id() {
			return rec_id;
		}

		public void setRec_id(String rec_id) {
			this.rec_id = rec_id;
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

		public String getGoods_name() {
			return goods_name;
		}

		public void setGoods_name(String goods_name) {
			this.goods_name = goods_name;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getDefault_image() {
			return default_image;
		}

		public void setDefault_image(String default_image) {
			this.default_image = default_image;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getDiscount() {
			return discount;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public String getSpec_price_id() {
			return spec_price_id;
		}

		public void setSpec_price_id(String spec_price_id) {
			this.spec_price_id = spec_price_id;
		}

		public String getItem1() {
			return item1;
		}

		public void setItem1(String item1) {
			this.item1 = item1;
		}

		public String getItem2() {
			return item2;
		}

		public void setItem2(String item2) {
			this.item2 = item2;
		}

		public String getQuantity() {
			return quantity;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		/**
		 * Returns the stored list itself, so adding to or clearing the returned list changes this
		 * item. The other list getters behave the same way.
		 */
		public ArrayList<InstallService> getInstall_service() {
			return install_service;
		}

		public void setInstall_service(ArrayList<InstallService> install_service) {
			this.install_service = install_service;
		}

		public ArrayList<EnsureService> getEnsure_service() {
			return ensure_service;
		}

		public void setEnsure_service(ArrayList<EnsureService> ensure_service) {
			this.ensure_service = ensure_service;
		}

		public ArrayList<Present> getPresent() {
			return present;
		}

		public void setPresent(ArrayList<Present> present) {
			this.present = present;
		}

		public boolean isChoosed() {
			return isChoosed;
		}

		public void setChoosed(boolean isChoosed) {
			this.isChoosed = isChoosed;
		}

		public boolean isEditing() {
			return isEditing;
		}

		public void setEditing(boolean isEditing) {
			this.isEditing = isEditing;
		}

		public String getIf_show() {
			return if_show;
		}

		public void setIf_show(String if_show) {
			this.if_show = if_show;
		}

		public String getT_id() {
			return t_id;
		}

		public void setT_id(String t_id) {
			this.t_id = t_id;
		}

		public String getIs_delete() {
			return is_delete;
		}

		public void setIs_delete(String is_delete) {
			this.is_delete = is_delete;
		}

		public ArrayList<SpecObj> getSpec_detail() {
			return spec_detail;
		}

		public void setSpec_detail(ArrayList<SpecObj> spec_detail) {
			this.spec_detail = spec_detail;
		}

		public String getSpec() {
			return spec;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}
		
		public String getStore_id() {
			return store_id;
		}
		
		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}
		
	}

	/**
	 * Every reference stays null and both flags false.
	 */
	public ShoppingCartObj() {
	}

	/**
	 * The goods and give lists are stored by reference, so the caller's later edits to them are
	 * visible through getGoods() and getGive().
	 */
	public ShoppingCartObj(boolean isChoosed, boolean isEditing,
			String store_id, String store_name, ArrayList<NewGoodsObj> goods,String reduce_price,ArrayList<Give> give) {
		super();
		this.isChoosed = isChoosed;
		this.isEditing = isEditing;
		this.store_id = store_id;
		this.store_name = store_name;
		this.goods = goods;
		this.reduce_price = reduce_price;
		this.give = give;
	}

	/**
	 * Only names the store. goods, reduce_price and give stay null until their setters run.
	 */
	public ShoppingCartObj(String store_id, String store_name) {
		super();
		this.store_id = store_id;
		this.store_name = store_name;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public ArrayList<NewGoodsObj> getGoods() {
		return goods;
	}

	public void setGoods(ArrayList<NewGoodsObj> goods) {
		this.goods = goods;
	}

	public String getReduce_price() {
		return reduce_price;
	}

	public void setReduce_price(String reduce_price) {
		this.reduce_price = reduce_price;
	}

	public ArrayList<Give> getGive() {
		return give;
	}

	public void setGive(ArrayList<Give> give) {
		this.give = give;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}

	public boolean isEditing() {
		return isEditing;
	}

	public void setEditing(boolean isEditing) {
		this.isEditing = isEditing;
	}

	/**
	 * Static, so the version constant can be read without an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
	
}
