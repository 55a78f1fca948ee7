/*
 * Holds one store promotion record as text fields plus its goods, with no logic beyond reading and
 * assigning fields. Every scalar, including prices, discounts, counts, flags and times, is a
 * String, so callers must parse or compare it as text, and a value that is never supplied stays
 * null. One record has id and sn fields for several promotion kinds at once (discount, reduce,
 * give, present), and nested PromObj entries fill goods_list and present_goods. The class and its
 * nested types implement Serializable, but an instance can go through Java serialization only if
 * the objects placed in item are serializable too.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 满折商品记录
 */
public class PromDiscountDetailObj<T> implements Serializable {
    /**
     * Key of the discount record, kept as plain text; the setter assigns it without checking its
     * format.
     */
    public String discount_id;
    public String store_id;
    public String discount_sn;
    public String name; // 满折名称
    /**
     * start_time, end_time and limit_time are held as text in whatever format the source supplies;
     * nothing here parses or orders them, so a caller that compares them must parse them first.
     */
    public String start_time;
    public String end_time;
    public String limit_time;
    /**
     * Flag kept as text; this class defines no allowed values, so any check on it is a string
     * comparison made by the caller.
     */
    public String is_all; // 是否适用全部商品
    public String is_end;
    public String type; // 优惠方式
    /**
     * Kept as a String although it is numeric, so it must be parsed before any price arithmetic; a
     * null or non-numeric value fails at that parse, not here.
     */
    public String discount; // 优惠折扣
    public String fixed_price;
    public String ad; //广告语
    /**
     * down_num and up_num are both held as text, and nothing here checks one against the other.
     */
    public String down_num;
    public String up_num;
    public String is_limit;//是否限购
    public String is_closed;
    public String remark; // 备注
    public String is_delete;
    public String create_time;
    /**
     * The element type is the class parameter T, so one record shape can carry different item
     * types in different uses; the list stays null until set, and serializing the record needs
     * every element to be serializable.
     */
    public ArrayList<T> item; // 满折优惠折扣的商品信息列表
    /**
     * Holds PromObj entries; goods_count is a separate String that is not computed from this
     * list's size, so the two can differ if only one of them is set.
     */
    public ArrayList<PromObj> goods_list; // 商品列表;
    public String goods_count; // 商品数;

    /**
     * The reduce, give and present groups sit beside the discount fields in the same record; any
     * group whose fields are never set keeps null in them.
     */
    public String reduce_id;//满减的id号
    public String reduce_sn;//满减的sn号

    public String give_id;//赠品
    public String give_sn;
    /**
     * Held as a single String, unlike present_goods, which is a list of PromObj.
     */
    public String give_goods;

    public String present_id;//包邮
    public String present_sn;
    public ArrayList<PromObj> present_goods;

    /**
     * This accessor and the ones after it only read or assign their field, with no validation and
     * no copying.
     */
    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getDiscount_sn() {
        return discount_sn;
    }

    public void setDiscount_sn(String discount_sn) {
        this.discount_sn = discount_sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLimit_time() {
        return limit_time;
    }

    public void setLimit_time(String limit_time) {
        this.limit_time = limit_time;
    }

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getDown_num() {
        return down_num;
    }

    public void setDown_num(String down_num) {
        this.down_num = down_num;
    }

    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * record.
     */
    public ArrayList<PromObj> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the passed list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setGoods_list(ArrayList<PromObj> goods_list) {
        this.goods_list = goods_list;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    /**
     * Returns the live list, typed by T; it is null if setItem was never called.
     */
    public ArrayList<T> getItem() {
        return item;
    }

    public void setItem(ArrayList<T> item) {
        this.item = item;
    }

    public String getReduce_id() {
        return reduce_id;
    }

    public void setReduce_id(String reduce_id) {
        this.reduce_id = reduce_id;
    }

    public String getReduce_sn() {
        return reduce_sn;
    }

    public void setReduce_sn(String reduce_sn) {
        this.reduce_sn = reduce_sn;
    }

    public String getGive_id() {
        return give_id;
    }

    public void setGive_id(String give_id) {
        this.give_id = give_id;
    }

    public String getGive_sn() {
        return give_sn;
    }

    public void setGive_sn(String give_sn) {
        this.give_sn = give_sn;
    }

    public String getGive_goods() {
        return give_goods;
    }

    public void setGive_goods(String give_goods) {
        this.give_goods = give_goods;
    }

    public String getPresent_id() {
        return present_id;
    }

    public void setPresent_id(String present_id) {
        this.present_id = present_id;
    }

    public String getPresent_sn() {
        return present_sn;
    }

    public void setPresent_sn(String present_sn) {
        this.present_sn = present_sn;
    }

    public ArrayList<PromObj> getPresent_goods() {
        return present_goods;
    }

    public void setPresent_goods(ArrayList<PromObj> present_goods) {
        this.present_goods = present_goods;
    }

    /**
     * One reduce tier holding full_price and reduce_price as text. Being static, it can be built
     * and serialized without an enclosing PromDiscountDetailObj instance.
     */
    public static class ReduceItem implements Serializable {
        public String reduce_item_id; // 活动商品ID
        public String full_price;//满多少在折
        public String reduce_price;

        public String getReduce_item_id() {
            return reduce_item_id;
        }

        public void setReduce_item_id(String reduce_item_id) {
            this.reduce_item_id = reduce_item_id;
        }

        public String getFull_price() {
            return full_price;
        }

        public void setFull_price(String full_price) {
            this.full_price = full_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }
    }

    /**
     * One give tier with a give item id and a full_price, both as text; static like ReduceItem, so
     * it needs no outer instance.
     */
    public static class GiveItem implements Serializable {
        public String give_item_id; // 赠品ID
        public String full_price;//满多少在折

        public String getGive_item_id() {
            return give_item_id;
        }

        public void setGive_item_id(String give_item_id) {
            this.give_item_id = give_item_id;
        }

        public String getFull_price() {
            return full_price;
        }

        public void setFull_price(String full_price) {
            this.full_price = full_price;
        }
    }

    /**
     * One goods entry, used in goods_list and present_goods; it has an id field for each promotion
     * kind plus coupon_id, so a single entry can point at several promotions, and any id that is
     * not set stays null.
     */
    public static class PromObj implements Serializable {
        public String discount_id; // 满折优惠活动ID
        public String reduce_id; // 满减优惠活动ID
        public String give_id; // 赠品ID
        public String coupon_id; // 优惠券ID
        public String present_id; // 满包邮id
        public String goods_id; // 商品ID
        public String goods_name; // 商品名称;
        public String sn_id;
        public String default_image; // 商品主图
        /**
         * price and sale_num are both text; a line total needs both parsed, e.g. "12.50" and "2"
         * give 25.00.
         */
        public String price; // 商品单价
        public String sale_num;//购买数量
        public String template_id;//运费模板
        public String cate_store_id;//商品分类
        public String template_after_id;//退货退换货运费id号
        public String is_install;//是否安装
        public String is_ensure;//是否保价
        /**
         * Goods-level counterpart of the outer record's is_limit; the two are separate fields and
         * nothing here keeps them in step.
         */
        public String is_limit;//是否限购
        public String is_after;//是否仅售后服务
        public String is_store_install;//单店可以安装
        public String spec_price_id;//型号用的
        /**
         * Separate from the outer record's type field and never synced with it.
         */
        public String type;

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public void setSpec_price_id(String spec_price_id) {
            this.spec_price_id = spec_price_id;
        }

        public String getIs_store_install() {
            return is_store_install;
        }

        public void setIs_store_install(String is_store_install) {
            this.is_store_install = is_store_install;
        }

        public String getIs_after() {
            return is_after;
        }

        public void setIs_after(String is_after) {
            this.is_after = is_after;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        public String getIs_ensure() {
            return is_ensure;
        }

        public void setIs_ensure(String is_ensure) {
            this.is_ensure = is_ensure;
        }

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
