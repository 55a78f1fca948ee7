/*
 * Models a promotion response with a name, an end time and a list of GoodsBean items, each
 * carrying goods ids, image, price, sale and comment counts and string flags. All values are
 * strings and nothing is parsed or checked here. Callers therefore convert end_time, price and
 * counts themselves and must expect null for any field the source left out.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.util.List;

public class PromIndexBean {


    private String name;
    /**
     * end_time is text whose unit or format this class does not fix, so it must be parsed the way
     * the source defines it.
     */
    private String end_time;
    /**
     * Null until set; the setter keeps the given list itself, so later changes to it are visible
     * through getGoods.
     */
    private List<GoodsBean> goods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested, so it can be built without a PromIndexBean. It overlaps ListBean in
     * GoodsManageBean but adds comment_num, holistic and good_rate, and it has no closing or
     * category fields.
     */
    public static class GoodsBean {

        private String goods_id;
        private String goods_name;
        private String default_image;
        /**
         * The is_* values are string flags, so compare them with equals rather than ==.
         */
        private String is_7day;
        private String is_15day;
        private String is_24hour;
        private String is_cod;
        private String template_id;
        /**
         * price and discount are separate strings, and no discounted price is computed here.
         */
        private String price;
        private String discount;
        /**
         * sale_num is a string, so sorting by it as text would put 10 before 9.
         */
        private String sale_num;
        /**
         * The five id fields are independent, and each is null when absent.
         */
        private String discount_id;
        private String reduce_id;
        private String give_id;
        private String coupon_id;
        private String present_id;
        private String is_install;
        private String is_ensure;
        private String is_limit;
        /**
         * comment_num and good_rate are also strings, so any count or rate arithmetic needs
         * parsing first.
         */
        private String comment_num;
        private String holistic;
        private String good_rate;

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

        /**
         * Returns the price text exactly as stored; a value set as 19.90 comes back as that same
         * string.
         */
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

        /**
         * Getters return the stored value with no default, so a missing count reads as null, not
         * 0.
         */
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

        /**
         * Setters accept null and store it unchanged.
         */
        public void setGood_rate(String good_rate) {
            this.good_rate = good_rate;
        }
    }
}
