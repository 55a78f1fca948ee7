/*
 * Gathers the full detail of one store goods item as flat string fields plus three lists of child
 * entries, each reached through a plain getter and setter pair. Every scalar value, including
 * counts, prices, coordinates, times and the is_ fields, is kept as a String, so parsing and
 * validation fall to whoever reads it. No constructor is declared, so a new instance starts with
 * every field and list null until its setter runs. The lists hold the top-level PostAttrBean,
 * StoreGoodsDescriptionBean entries and the nested SpecBean, whose own range_price list carries no
 * element type.
 */
package com.zenmelia.taojianmall.aashop.bmanager.bean;

import java.util.List;

/**
 * No equals or hashCode is declared, so two instances with identical field values still compare
 * unequal and act as distinct keys in hash-based collections.
 */
public class StoreGoodsDetail {

	/**
	 * Fields are declared mostly in alphabetical order while the accessors below start in another
	 * order, so match a field to its accessors by name rather than by position.
	 */
	private String addr;
	private String attitude_towards;
	private String brand;
	private String car_basic_id;
	private String car_brand_id;
	private String car_initial;
	private String car_year;
	private String cate_id;
	/**
	 * The four numbered category ids are independent strings; nothing here ties them to cate_id or
	 * checks them against each other.
	 */
	private String cate_id_1;
	private String cate_id_2;
	private String cate_id_3;
	private String cate_id_4;
	/**
	 * citycode breaks the alphabetical run of the cate_ fields, and its accessors sit near the top
	 * of the class with the location fields.
	 */
	private String citycode;
	private String cate_name;
	private String cate_store_id;
	private String close_reason;
	/**
	 * closed and close_reason are set separately; nothing here clears the reason when closed
	 * changes or requires one when it is set.
	 */
	private String closed;
	/**
	 * Counters such as collect_num, comment_num and good_num are text, so changing one means
	 * parsing it, adjusting the number and storing it back through its setter.
	 */
	private String collect_num;
	private String comment_num;
	private String coupon_id;
	private String cover;
	/**
	 * create_time, last_update, push_time and update_time are plain strings; no date format is
	 * enforced or converted in this class.
	 */
	private String create_time;
	private String default_image;
	private String default_spec;
	private String discount;
	private String discount_id;
	private String give_id;
	private String good_num;
	private String goods_id;
	private String goods_name;
	private String holistic;
	private String hotshop_sort_order;
	/**
	 * The is_ fields and if_show are Strings, not booleans, so tests must compare text with
	 * equals, and an equals call made on a null field throws NullPointerException.
	 */
	private String if_show;
	private String is_15day;
	private String is_24hour;
	private String is_7day;
	private String is_after;
	private String is_cod;
	private String is_delete;
	private String is_ensure;
	private String is_hot;
	private String is_install;
	private String is_invoice;
	private String is_lianBao;
	private String is_limit;
	private String is_month;
	private String is_new;
	private String is_red;
	private String is_store_install;
	private String last_update;
	/**
	 * lat and lng are stored as text; any distance or map use needs parsing, and a null or
	 * non-numeric value fails at that parse, not when it is set.
	 */
	private String lat;
	private String lng;
	private String logistics_speed;
	private String nationwide;
	private String play_num;
	private String present_id;
	/**
	 * Because price is a String, comparing prices as text misorders them: "10".compareTo("9") is
	 * negative, so "10" sorts before "9" unless both are parsed first.
	 */
	private String price;
	private String product_description;
	private String push_time;
	private String recommended;
	private String red_scale;
	private String reduce_id;
	private String sale_num;
	private String sell_over;
	private String shipping_area_id;
	private String sort_order;
	private String store_id;
	private String street;
	private String template_after_id;
	private String template_after_name;
	private String template_id;
	private String template_name;
	private String template_pack_id;
	private String template_pack_name;
	private String type;
	private String update_time;
	private String video_image;
	private String video_path;
	private String view_num;

	/**
	 * The three lists are kept by reference: each setter stores the caller's list and each getter
	 * hands that same object back, so changes made through either side show in both.
	 */
	private List<PostAttrBean> attr;
	private List<StoreGoodsDescriptionBean> description;
	private List<SpecBean> spec;

    /**
     * Accessor names keep the snake_case field names, so under JavaBeans naming getIs_month and
     * setIs_month form the property is_month; renaming only the field or only one accessor splits
     * that property for any name-based mapping.
     */
    public String getIs_month() {
		return is_month;
	}

	public void setIs_month(String is_month) {
		this.is_month = is_month;
	}

    public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

    public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	/**
	 * addr and street are separate fields; nothing here joins them or keeps one in step with the
	 * other.
	 */
	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	
	public String getAttitude_towards() {
		return attitude_towards;
	}

	public void setAttitude_towards(String attitude_towards) {
		this.attitude_towards = attitude_towards;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	/**
	 * The car_ fields are four unrelated strings; setting car_brand_id does not touch
	 * car_basic_id, car_initial or car_year.
	 */
	public String getCar_basic_id() {
		return car_basic_id;
	}

	public void setCar_basic_id(String car_basic_id) {
		this.car_basic_id = car_basic_id;
	}

	public String getCar_brand_id() {
		return car_brand_id;
	}

	public void setCar_brand_id(String car_brand_id) {
		this.car_brand_id = car_brand_id;
	}

	public String getCar_initial() {
		return car_initial;
	}

	public void setCar_initial(String car_initial) {
		this.car_initial = car_initial;
	}

	public String getCar_year() {
		return car_year;
	}

	public void setCar_year(String car_year) {
		this.car_year = car_year;
	}

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public String getCate_id_1() {
		return cate_id_1;
	}

	public void setCate_id_1(String cate_id_1) {
		this.cate_id_1 = cate_id_1;
	}

	public String getCate_id_2() {
		return cate_id_2;
	}

	public void setCate_id_2(String cate_id_2) {
		this.cate_id_2 = cate_id_2;
	}

	public String getCate_id_3() {
		return cate_id_3;
	}

	public void setCate_id_3(String cate_id_3) {
		this.cate_id_3 = cate_id_3;
	}

	public String getCate_id_4() {
		return cate_id_4;
	}

	public void setCate_id_4(String cate_id_4) {
		this.cate_id_4 = cate_id_4;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public String getCate_store_id() {
		return cate_store_id;
	}

	public void setCate_store_id(String cate_store_id) {
		this.cate_store_id = cate_store_id;
	}

	public String getClose_reason() {
		return close_reason;
	}

	public void setClose_reason(String close_reason) {
		this.close_reason = close_reason;
	}

	public String getClosed() {
		return closed;
	}

	public void setClosed(String closed) {
		this.closed = closed;
	}

	public String getCollect_num() {
		return collect_num;
	}

	public void setCollect_num(String collect_num) {
		this.collect_num = collect_num;
	}

	public String getComment_num() {
		return comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getDefault_image() {
		return default_image;
	}

	public void setDefault_image(String default_image) {
		this.default_image = default_image;
	}

	/**
	 * default_spec is held apart from the spec list, and nothing here checks that it matches any
	 * SpecBean in that list.
	 */
	public String getDefault_spec() {
		return default_spec;
	}

	public void setDefault_spec(String default_spec) {
		this.default_spec = default_spec;
	}

	/**
	 * This item-level discount is separate from the discount on each SpecBean; neither setter
	 * updates the other.
	 */
	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getDiscount_id() {
		return discount_id;
	}

	public void setDiscount_id(String discount_id) {
		this.discount_id = discount_id;
	}

	public String getGive_id() {
		return give_id;
	}

	public void setGive_id(String give_id) {
		this.give_id = give_id;
	}

	public String getGood_num() {
		return good_num;
	}

	public void setGood_num(String good_num) {
		this.good_num = good_num;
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

	public String getHolistic() {
		return holistic;
	}

	public void setHolistic(String holistic) {
		this.holistic = holistic;
	}

	public String getHotshop_sort_order() {
		return hotshop_sort_order;
	}

	public void setHotshop_sort_order(String hotshop_sort_order) {
		this.hotshop_sort_order = hotshop_sort_order;
	}

	public String getIf_show() {
		return if_show;
	}

	public void setIf_show(String if_show) {
		this.if_show = if_show;
	}

	public String getIs_15day() {
		return is_15day;
	}

	public void setIs_15day(String is_15day) {
		this.is_15day = is_15day;
	}

	public String getIs_24hour() {
		return is_24hour;
	}

	public void setIs_24hour(String is_24hour) {
		this.is_24hour = is_24hour;
	}

	public String getIs_7day() {
		return is_7day;
	}

	public void setIs_7day(String is_7day) {
		this.is_7day = is_7day;
	}

	public String getIs_after() {
		return is_after;
	}

	public void setIs_after(String is_after) {
		this.is_after = is_after;
	}

	public String getIs_cod() {
		return is_cod;
	}

	public void setIs_cod(String is_cod) {
		this.is_cod = is_cod;
	}

	public String getIs_delete() {
		return is_delete;
	}

	public void setIs_delete(String is_delete) {
		this.is_delete = is_delete;
	}

	public String getIs_ensure() {
		return is_ensure;
	}

	public void setIs_ensure(String is_ensure) {
		this.is_ensure = is_ensure;
	}

	public String getIs_hot() {
		return is_hot;
	}

	public void setIs_hot(String is_hot) {
		this.is_hot = is_hot;
	}

	public String getIs_install() {
		return is_install;
	}

	public void setIs_install(String is_install) {
		this.is_install = is_install;
	}

	public String getIs_invoice() {
		return is_invoice;
	}

	public void setIs_invoice(String is_invoice) {
		this.is_invoice = is_invoice;
	}

	public String getIs_lianBao() {
		return is_lianBao;
	}

	public String getIs_limit() {
		return is_limit;
	}

	public void setIs_limit(String is_limit) {
		this.is_limit = is_limit;
	}

	public String getIs_new() {
		return is_new;
	}

	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}

	public String getIs_red() {
		return is_red;
	}

	public void setIs_red(String is_red) {
		this.is_red = is_red;
	}

	public String getIs_store_install() {
		return is_store_install;
	}

	public void setIs_store_install(String is_store_install) {
		this.is_store_install = is_store_install;
	}

	public String getLast_update() {
		return last_update;
	}

	public void setLast_update(String last_update) {
		this.last_update = last_update;
	}

	public String getLogistics_speed() {
		return logistics_speed;
	}

	public void setLogistics_speed(String logistics_speed) {
		this.logistics_speed = logistics_speed;
	}

	public String getNationwide() {
		return nationwide;
	}

	public void setNationwide(String nationwide) {
		this.nationwide = nationwide;
	}

	public String getPlay_num() {
		return play_num;
	}

	public void setPlay_num(String play_num) {
		this.play_num = play_num;
	}

	public String getPresent_id() {
		return present_id;
	}

	public void setPresent_id(String present_id) {
		this.present_id = present_id;
	}

	/**
	 * The item price is independent of each SpecBean price, so a change to one is not reflected in
	 * the other.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getProduct_description() {
		return product_description;
	}

	public void setProduct_description(String product_description) {
		this.product_description = product_description;
	}

	public String getPush_time() {
		return push_time;
	}

	public void setPush_time(String push_time) {
		this.push_time = push_time;
	}

	public String getRecommended() {
		return recommended;
	}

	public void setRecommended(String recommended) {
		this.recommended = recommended;
	}

	public String getRed_scale() {
		return red_scale;
	}

	public void setRed_scale(String red_scale) {
		this.red_scale = red_scale;
	}

	public String getReduce_id() {
		return reduce_id;
	}

	public void setReduce_id(String reduce_id) {
		this.reduce_id = reduce_id;
	}

	public String getSale_num() {
		return sale_num;
	}

	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}

	public String getSell_over() {
		return sell_over;
	}

	public void setSell_over(String sell_over) {
		this.sell_over = sell_over;
	}

	public String getShipping_area_id() {
		return shipping_area_id;
	}

	public void setShipping_area_id(String shipping_area_id) {
		this.shipping_area_id = shipping_area_id;
	}

	public String getSort_order() {
		return sort_order;
	}

	public void setSort_order(String sort_order) {
		this.sort_order = sort_order;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getTemplate_after_id() {
		return template_after_id;
	}

	public void setTemplate_after_id(String template_after_id) {
		this.template_after_id = template_after_id;
	}

	public String getTemplate_after_name() {
		return template_after_name;
	}

	public void setTemplate_after_name(String template_after_name) {
		this.template_after_name = template_after_name;
	}

	/**
	 * Template ids and names are stored in separate pairs; setting an id leaves its matching name
	 * as it was, so both setters must be called together to keep them consistent.
	 */
	public String getTemplate_id() {
		return template_id;
	}

	public void setTemplate_id(String template_id) {
		this.template_id = template_id;
	}

	public String getTemplate_name() {
		return template_name;
	}

	public void setTemplate_name(String template_name) {
		this.template_name = template_name;
	}

	public String getTemplate_pack_id() {
		return template_pack_id;
	}

	public void setTemplate_pack_id(String template_pack_id) {
		this.template_pack_id = template_pack_id;
	}

	public String getTemplate_pack_name() {
		return template_pack_name;
	}

	public void setTemplate_pack_name(String template_pack_name) {
		this.template_pack_name = template_pack_name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getVideo_image() {
		return video_image;
	}

	public void setVideo_image(String video_image) {
		this.video_image = video_image;
	}

	public String getVideo_path() {
		return video_path;
	}

	public void setVideo_path(String video_path) {
		this.video_path = video_path;
	}

	public String getView_num() {
		return view_num;
	}

	public void setView_num(String view_num) {
		this.view_num = view_num;
	}

	/**
	 * Returns null until setAttr runs, so callers iterating the list need a null check first.
	 */
	public List<PostAttrBean> getAttr() {
		return attr;
	}

	public void setAttr(List<PostAttrBean> attr) {
		this.attr = attr;
	}

	public List<StoreGoodsDescriptionBean> getDescription() {
		return description;
	}

	public void setDescription(List<StoreGoodsDescriptionBean> description) {
		this.description = description;
	}

	/**
	 * Returns the stored spec list itself, or null if setSpec was never called; removing an entry
	 * here changes the item's spec list directly.
	 */
	public List<SpecBean> getSpec() {
		return spec;
	}

	public void setSpec(List<SpecBean> spec) {
		this.spec = spec;
	}

	/**
	 * Being static, this nested type holds no reference to an outer StoreGoodsDetail; it has the
	 * same three fields as PostAttrBean but only the default constructor, and the two types cannot
	 * be swapped for each other, since the attr list above is typed to PostAttrBean.
	 */
	public static class AttrBean {

		private String attr_id;
		private String gattr_id;
		private String id;

		public String getAttr_id() {
			return attr_id;
		}

		public void setAttr_id(String attr_id) {
			this.attr_id = attr_id;
		}

		public String getGattr_id() {
			return gattr_id;
		}

		public void setGattr_id(String gattr_id) {
			this.gattr_id = gattr_id;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	/**
	 * Pairs a content string with an image string; the description list above is typed to
	 * StoreGoodsDescriptionBean, not to this class, so instances of this type cannot be added to
	 * it.
	 */
	public static class DescriptionBean {

		private String content;
		private String image;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}
	}

	/**
	 * One spec entry with its own price, stock, discount, image and code, all kept as Strings,
	 * linked back to its item only by the goods_id text; item1 and item2 are free strings with no
	 * check here.
	 */
	public static class SpecBean {

		private String all_ensure;
		private String code;
		private String delay_ensure;
		private String discount;
		private String goods_id;
		private String image;
		private String item1;
		private String item2;
		private String price;
		private String spec_price_id;
		private String stock;
		private String unexp_ensure;
		/**
		 * The wildcard type means elements come back as Object, so reading them needs a cast to
		 * whatever type the list was built with.
		 */
		private List<?> range_price;

		public String getAll_ensure() {
			return all_ensure;
		}

		public void setAll_ensure(String all_ensure) {
			this.all_ensure = all_ensure;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getDelay_ensure() {
			return delay_ensure;
		}

		public void setDelay_ensure(String delay_ensure) {
			this.delay_ensure = delay_ensure;
		}

		public String getDiscount() {
			return discount;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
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

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getSpec_price_id() {
			return spec_price_id;
		}

		public void setSpec_price_id(String spec_price_id) {
			this.spec_price_id = spec_price_id;
		}

		/**
		 * stock is text, so reducing it means parsing the string, subtracting and storing the
		 * result back through setStock.
		 */
		public String getStock() {
			return stock;
		}

		public void setStock(String stock) {
			this.stock = stock;
		}

		public String getUnexp_ensure() {
			return unexp_ensure;
		}

		public void setUnexp_ensure(String unexp_ensure) {
			this.unexp_ensure = unexp_ensure;
		}

		public List<?> getRange_price() {
			return range_price;
		}

		/**
		 * Accepts a list of any element type, so a type mismatch only shows when an element is
		 * cast after being read.
		 */
		public void setRange_price(List<?> range_price) {
			this.range_price = range_price;
		}
	}
}
