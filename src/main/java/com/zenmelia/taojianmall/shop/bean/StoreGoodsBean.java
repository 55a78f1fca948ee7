/*
 * Carries one product row of a store listing: identity, image, price, discount and sales text,
 * promotion ids, rating and comment figures, and service flags for returns, delivery,
 * installation, invoicing and payment. All fields are Strings behind plain getters and setters
 * with no checks, so flags such as is_limit stay as text codes and prices need parsing before
 * arithmetic. It does not implement Serializable and keeps Object's default toString.
 */
package com.zenmelia.taojianmall.shop.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until set.
 */
public class StoreGoodsBean {
    private String goods_id;//商品id
    private String goods_name;//产品名称
    private String default_image;//产品图片
    /**
     * Price and discount are text; parse both before computing an amount, and treat null as absent
     * rather than zero.
     */
    private String price;//价格
    private String discount;//折扣
    private String sale_num;//销量
    /**
     * Ids of promotions tied to the product; each is null when never set, and the class keeps no
     * link between them.
     */
    private String discount_id;
    private String reduce_id;
    private String give_id;
    private String coupon_id;
    private String present_id;
    private String is_install;
    private String is_ensure;
    /**
     * Compare the flag as a string, for example "1".equals(getIs_limit()), which is false for "0"
     * and also for null, without throwing.
     */
    private String is_limit;//0:不限购  1：限购
    private String comment_num;// 评论数
    /**
     * The rating and good-review rate are text and are not scaled or normalized here.
     */
    private String holistic;//评分
    private String good_rate;//好评率
    
    /**
     * The service flags stay as text codes and are never turned into booleans here, so every
     * caller must apply the same rule for which value means supported.
     */
    private String is_7day;//是否支持7天无理由退货
    private String is_15day;//是否支持15天无理由退货
    private String is_24hour;//是否支持24小时内退货
    private String is_cod;//是否支持货到付款
    private String template_id;
    private String is_store_install;//店铺安装
    private String is_red;//是否可以用红包全额购买
    private String is_after;//是否可以前期购买
    private String is_invoice;//是否开具发票
    private String nationwide;//是否全国送货
    /**
     * The share is text with no unit enforced; parse it before applying it to a price.
     */
    private String red_scale;//红包百分比
    private String store_type;//企业店铺、商家店铺
    private String is_month;//是否支持月结算

    public String getIs_month() {
        return is_month;
    }

    public void setIs_month(String is_month) {
        this.is_month = is_month;
    }

    public String getStore_type() {
        return store_type;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    public String getRed_scale() {
        return red_scale;
    }

    public void setRed_scale(String red_scale) {
        this.red_scale = red_scale;
    }

    public void setNationwide(String nationwide) {
        this.nationwide = nationwide;
    }
    public String getNationwide() {
        return nationwide;
    }
    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }
    public String getIs_after() {
        return is_after;
    }

    public void setIs_after(String is_after) {
        this.is_after = is_after;
    }
    public String getIs_store_install() {
        return is_store_install;
    }

    public void setIs_store_install(String is_store_install) {
        this.is_store_install = is_store_install;
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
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

    public String getDefault_image() {
        return default_image;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public String getIs_7day() {
        return is_7day;
    }

    public void setIs_7day(String is_7day) {
        this.is_7day = is_7day;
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

    public String getIs_cod() {
        return is_cod;
    }

    public void setIs_cod(String is_cod) {
        this.is_cod = is_cod;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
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

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public String getReduce_id() {
        return reduce_id;
    }

    public void setReduce_id(String reduce_id) {
        this.reduce_id = reduce_id;
    }

    public String getGive_id() {
        return give_id;
    }

    public void setGive_id(String give_id) {
        this.give_id = give_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getPresent_id() {
        return present_id;
    }

    public void setPresent_id(String present_id) {
        this.present_id = present_id;
    }

    public String getIs_install() {
        return is_install;
    }

    public void setIs_install(String is_install) {
        this.is_install = is_install;
    }

    public String getIs_ensure() {
        return is_ensure;
    }

    public void setIs_ensure(String is_ensure) {
        this.is_ensure = is_ensure;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getHolistic() {
        return holistic;
    }

    public void setHolistic(String holistic) {
        this.holistic = holistic;
    }

    public String getGood_rate() {
        return good_rate;
    }

    public void setGood_rate(String good_rate) {
        this.good_rate = good_rate;
    }
}
