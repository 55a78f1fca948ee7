/*
 * Carries a goods-management response made of five status counters kept as strings and a list of
 * ListBean entries. Each entry describes one goods item with ids, price, sale count, categories,
 * service flags and closing state. Values arrive through setters and leave through getters with no
 * validation or conversion, so every field reads null, or 0 for the single int, until it is set.
 * ListBean also nests a Discount type with three string fields of its own.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.util.List;

public class GoodsManageBean {


    /**
     * This counter and the four after it are strings, not numbers, so callers must parse them
     * before adding or comparing; a missing one stays null.
     */
    private String sell;
    private String no_sell;
    private String task_sell;
    private String no_show;
    private String sell_over;
    /**
     * Null until set, and the setter stores the caller's list itself, so later changes to that
     * list show through here.
     */
    private List<ListBean> list;

    public String getSell() {
        return sell;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public String getNo_sell() {
        return no_sell;
    }

    public void setNo_sell(String no_sell) {
        this.no_sell = no_sell;
    }

    public String getTask_sell() {
        return task_sell;
    }

    public void setTask_sell(String task_sell) {
        this.task_sell = task_sell;
    }

    public String getNo_show() {
        return no_show;
    }

    public void setNo_show(String no_show) {
        this.no_show = no_show;
    }

    public String getSell_over() {
        return sell_over;
    }

    public void setSell_over(String sell_over) {
        this.sell_over = sell_over;
    }

    /**
     * May return null when no list was set; otherwise it returns the stored list itself, not a
     * copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be created without an outer GoodsManageBean instance.
     */
    public static class ListBean {

        /**
         * The identifiers, names and price below are all strings; price text is not normalised
         * here, so formatting it is up to the caller.
         */
        private String goods_id;
        private String goods_name;
        private String sn_id;
        private String default_image;
        private String price;
        private String sale_num;
        /**
         * Each id field is an independent string; nothing here checks that it refers to anything,
         * and an absent one is null.
         */
        private String template_id;
        private String cate_store_id;
        private String template_after_id;
        private String discount_id;
        private String reduce_id;
        private String give_id;
        private String coupon_id;
        private String present_id;
        /**
         * The is_* fields are flags held as strings, so test them with equals against the values
         * the source sends rather than with ==, which compares references.
         */
        private String is_install;
        private String is_ensure;
        private String is_limit;
        private String is_after;
        private String is_store_install;
        private String cate_first;
        private String cate_second;
        /**
         * The only int field: it defaults to 0 when absent, so a real 0 cannot be told apart from
         * a missing value.
         */
        private int after_day;
        /**
         * A plain string, not an instance of the nested Discount type.
         */
        private String discount;
        private String is_7day;
        private String is_24hour;
        private String is_cod;
        private String is_invoice;
        /**
         * closed and close_reason are independent strings; setting one does not touch the other.
         */
        private String closed;
        private String is_red;
        /**
         * red_scale is kept as text next to the is_red flag, and no relation between the two is
         * enforced.
         */
        private String red_scale;
        private String close_reason;
        private String nationwide;
        private String is_15day;
        private String is_month;
        /**
         * The accessors are not in field order; each getter and setter pair touches only its own
         * field.
         */
        public String getIs_month() {
            return is_month;
        }

        public void setIs_month(String is_month) {
            this.is_month = is_month;
        }

        public String getClosed() {
            return closed;
        }

        public void setClosed(String closed) {
            this.closed = closed;
        }

        public String getClose_reason() {
            return close_reason;
        }

        public void setClose_reason(String close_reason) {
            this.close_reason = close_reason;
        }



        public String getIs_red() {
            return is_red;
        }

        public void setIs_red(String is_red) {
            this.is_red = is_red;
        }

        public String getRed_scale() {
            return red_scale;
        }

        public void setRed_scale(String red_scale) {
            this.red_scale = red_scale;
        }



        public String getNationwide() {
            return nationwide;
        }

        public void setNationwide(String nationwide) {
            this.nationwide = nationwide;
        }


        public String getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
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

        public String getSn_id() {
            return sn_id;
        }

        public void setSn_id(String sn_id) {
            this.sn_id = sn_id;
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

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public String getCate_store_id() {
            return cate_store_id;
        }

        public void setCate_store_id(String cate_store_id) {
            this.cate_store_id = cate_store_id;
        }

        public String getTemplate_after_id() {
            return template_after_id;
        }

        public void setTemplate_after_id(String template_after_id) {
            this.template_after_id = template_after_id;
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

        public String getCate_first() {
            return cate_first;
        }

        public void setCate_first(String cate_first) {
            this.cate_first = cate_first;
        }

        public String getCate_second() {
            return cate_second;
        }

        public void setCate_second(String cate_second) {
            this.cate_second = cate_second;
        }

        /**
         * Returns 0 rather than null when unset, because the field is a primitive.
         */
        public int getAfter_day() {
            return after_day;
        }

        public void setAfter_day(int after_day) {
            this.after_day = after_day;
        }

        /**
         * Returns the raw discount text; fixed_price and type are only available from a Discount
         * object filled separately.
         */
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * An inner, non-static class, so creating one needs an enclosing ListBean, as in
         * listBean.new Discount().
         */
        public class Discount {

            private String discount;
            /**
             * fixed_price, discount and type are all strings, and no field here decides which
             * price applies.
             */
            private String fixed_price;
            private String type;

            /**
             * These accessors mirror the three fields with no conversion, so unset fields read as
             * null.
             */
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getFixed_price() {
                return fixed_price;
            }

            public void setFixed_price(String fixed_price) {
                this.fixed_price = fixed_price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
