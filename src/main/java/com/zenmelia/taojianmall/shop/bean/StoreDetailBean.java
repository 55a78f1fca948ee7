/*
 * Holds one store's detail record as plain values: identity and contact fields, four review scores
 * with their percentage forms, counts of goods, videos, posts, promotions, reviews and
 * collections, sales totals and a coordinate pair. Every field is a String except is_collect, an
 * int, so numeric and flag values stay as text and any arithmetic or comparison needs parsing by
 * the caller. Each getter and setter reads or writes its field with no checks, so nulls and
 * malformed text pass through unchanged. A filled instance can be written and restored whole by
 * Java object serialization, and toString joins most fields into one line.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;

/**
 * No field has an initializer, so a new instance has every String null and is_collect 0 until
 * setters or deserialization fill them.
 */
public class StoreDetailBean implements Serializable {
    /**
     * Field names keep the snake_case spelling of the response keys, so renaming one changes which
     * key a name-based mapper would match.
     */
    private String store_id;            //  接口返回字段	字段类型	字段意义
    private String store_name;//	String	店铺名称
    private String region_id;//	String	区域
    private String address;//	String	地址
    private String store_no;//	String	店铺编号
    private String tel;//	String	电话
    private String type;//	String	平台和企业
    /**
     * Flags are kept as text and never parsed here, so each caller decides which value counts as
     * true and must handle null.
     */
    private String if_show;//	String	是否显示
    private String is_bail;//	String	是否缴纳保证金
    /**
     * The amount is text; parse it before any arithmetic, and treat null as absent rather than
     * zero.
     */
    private String bail;//	String	保证金
    private String store_logo;//	String	店铺logo
    private String license;//	String	营业执照

    /**
     * The time is an unparsed string in whatever format the source supplied.
     */
    private String add_time;//	String	申请时间

    private String cate_id;//	String	经营类目
    /**
     * Raw scores for the four rating dimensions; each has a matching *_rate field below, and the
     * two are set separately with no check that they agree.
     */
    private String attitude_towards;//店铺态度
    private String product_description;//产品描述
    private String logistics_speed;//物流速度
    private String holistic;//综合
    private String evaluate_num;//评价数

    private String collect_num;//收藏数
    /**
     * This is the only int field, so when unset it reads 0, not null, and a missing value cannot
     * be told apart from an explicit 0.
     */
    private int is_collect;//是否收藏
    private String cate_name;
    /**
     * Sales totals are text, so compare them only after parsing, since string order puts "9" after
     * "10".
     */
    private String moth_sale;//月销售额、
    private String all_sale;//年销售额、
    private String description;//店铺介绍
    private String goods_num;//在售产品数
    private String video_num;//视频数
    private String trends_num;//店铺动态数
    private String prom_num;//活动数
    /**
     * The percentage forms are stored as given; the class neither adds nor strips a % sign, so
     * parse them defensively.
     */
    private String attitude_rate;//店铺态度%
    private String product_rate;//产品描述%
    private String speed_rate;//物流速度%
    private String holistic_rate;//综合分%

    /**
     * Longitude and latitude are unvalidated text; a caller must parse both and handle null when
     * the record has no position.
     */
    private String lng;
    private String lat;

    /**
     * A flag kept as text, with no default; it is null when never set.
     */
    private String is_support_month;


    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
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
    /**
     * Accessor names copy each field's spelling, underscores included, as in getIs_support_month,
     * which is the pattern bean-style property lookup expects.
     */
    public String getIs_support_month() {
        return is_support_month;
    }
    public void setIs_support_month(String is_support_month) {
        this.is_support_month = is_support_month;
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

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_no() {
        return store_no;
    }

    public void setStore_no(String store_no) {
        this.store_no = store_no;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIf_show() {
        return if_show;
    }

    public void setIf_show(String if_show) {
        this.if_show = if_show;
    }

    public String getIs_bail() {
        return is_bail;
    }

    public void setIs_bail(String is_bail) {
        this.is_bail = is_bail;
    }

    public String getBail() {
        return bail;
    }

    public void setBail(String bail) {
        this.bail = bail;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getAttitude_towards() {
        return attitude_towards;
    }

    public void setAttitude_towards(String attitude_towards) {
        this.attitude_towards = attitude_towards;
    }


    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getLogistics_speed() {
        return logistics_speed;
    }

    public void setLogistics_speed(String logistics_speed) {
        this.logistics_speed = logistics_speed;
    }

    public String getHolistic() {
        return holistic;
    }

    public void setHolistic(String holistic) {
        this.holistic = holistic;
    }

    public String getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_num(String evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    /**
     * Returns 0 for a record whose collect state was never set, the same as an explicit 0.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getMoth_sale() {
        return moth_sale;
    }

    public void setMoth_sale(String moth_sale) {
        this.moth_sale = moth_sale;
    }

    public String getAll_sale() {
        return all_sale;
    }

    public void setAll_sale(String all_sale) {
        this.all_sale = all_sale;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null String field prints as 'null' inside quotes.
        // For example, a record with only store_id set to 5 starts StoreDetailBean{store_id='5',
        // store_name='null', and is_collect prints without quotes as is_collect=0.
        return "StoreDetailBean{" +
                "store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", region_id='" + region_id + '\'' +
                ", address='" + address + '\'' +
                ", store_no='" + store_no + '\'' +
                ", tel='" + tel + '\'' +
                ", type='" + type + '\'' +
                ", if_show='" + if_show + '\'' +
                ", is_bail='" + is_bail + '\'' +
                ", bail='" + bail + '\'' +
                ", store_logo='" + store_logo + '\'' +
                ", license='" + license + '\'' +
                ", add_time='" + add_time + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", attitude_towards='" + attitude_towards + '\'' +
                ", product_description='" + product_description + '\'' +
                ", logistics_speed='" + logistics_speed + '\'' +
                ", holistic='" + holistic + '\'' +
                ", evaluate_num='" + evaluate_num + '\'' +
                ", collect_num='" + collect_num + '\'' +
                ", is_collect=" + is_collect +
                ", cate_name='" + cate_name + '\'' +
                ", moth_sale='" + moth_sale + '\'' +
                ", all_sale='" + all_sale + '\'' +
                ", goods_num='" + goods_num + '\'' +
                ", video_num='" + video_num + '\'' +
                ", trends_num='" + trends_num + '\'' +
                ", prom_num=" + prom_num +
                ", attitude_rate='" + attitude_rate + '\'' +
                ", product_rate='" + product_rate + '\'' +
                ", speed_rate='" + speed_rate + '\'' +
                ", holistic_rate='" + holistic_rate + '\'' +
                '}';
    }

    /**
     * Counts are returned as text; parse them to an int before adding or comparing.
     */
    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getTrends_num() {
        return trends_num;
    }

    public void setTrends_num(String trends_num) {
        this.trends_num = trends_num;
    }

    public String getProm_num() {
        return prom_num;
    }

    public void setProm_num(String prom_num) {
        this.prom_num = prom_num;
    }

    /**
     * Returns the percentage form of the attitude score exactly as stored; it is not derived from
     * attitude_towards.
     */
    public String getAttitude_rate() {
        return attitude_rate;
    }

    public void setAttitude_rate(String attitude_rate) {
        this.attitude_rate = attitude_rate;
    }

    public String getProduct_rate() {
        return product_rate;
    }

    public void setProduct_rate(String product_rate) {
        this.product_rate = product_rate;
    }

    public String getSpeed_rate() {
        return speed_rate;
    }

    public void setSpeed_rate(String speed_rate) {
        this.speed_rate = speed_rate;
    }

    public String getHolistic_rate() {
        return holistic_rate;
    }

    public void setHolistic_rate(String holistic_rate) {
        this.holistic_rate = holistic_rate;
    }
}
