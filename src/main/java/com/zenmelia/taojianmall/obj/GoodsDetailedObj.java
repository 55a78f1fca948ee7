/*
 * Holds a product record as String fields with getters and setters, and is Serializable with a
 * fixed serialVersionUID. The fields fall into two groups that never feed each other. One group is
 * snake_case, such as goods_id, price and sale_num. The other is camelCase, such as goodsId,
 * goodsPrice and paymentsNumber, and the constructor fills it. Counts, prices and yes-or-no flags
 * are all kept as text, so any arithmetic or comparison must parse them first.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class GoodsDetailedObj implements Serializable
{

    private static final long serialVersionUID = 6515940837885419011L;

    /**
     * These accessors read fields declared further down (store_type through is_store_install).
     * Java resolves instance fields wherever they are declared in the class body, so the order has
     * no effect.
     */
    public String getStore_type()
    {
        return store_type;
    }

    public void setStore_type(String store_type)
    {
        this.store_type = store_type;
    }

    public String getIs_month()
    {
        return is_month;
    }

    public void setIs_month(String is_month)
    {
        this.is_month = is_month;
    }

    public String getNationwide()
    {
        return nationwide;
    }

    public void setNationwide(String nationwide)
    {
        this.nationwide = nationwide;
    }

    public String getIs_invoice()
    {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice)
    {
        this.is_invoice = is_invoice;
    }

    public String getIs_7day()
    {
        return is_7day;
    }

    public void setIs_7day(String is_7day)
    {
        this.is_7day = is_7day;
    }

    public String getIs_15day()
    {
        return is_15day;
    }

    public void setIs_15day(String is_15day)
    {
        this.is_15day = is_15day;
    }

    public String getIs_24hour()
    {
        return is_24hour;
    }

    public void setIs_24hour(String is_24hour)
    {
        this.is_24hour = is_24hour;
    }

    public String getIs_cod()
    {
        return is_cod;
    }

    public void setIs_cod(String is_cod)
    {
        this.is_cod = is_cod;
    }

    public String getIs_after()
    {
        return is_after;
    }

    public void setIs_after(String is_after)
    {
        this.is_after = is_after;
    }

    public String getIs_store_install()
    {
        return is_store_install;
    }

    public void setIs_store_install(String is_store_install)
    {
        this.is_store_install = is_store_install;
    }

    /**
     * Every field below starts null; only the six camelCase values passed to the constructor are
     * set at creation.
     */
    private String       cate_name;
    private String       goods_id;
    private String       goods_name;
    private String       if_show;
    private String       default_image;
    /**
     * price, discount and price_order are independent strings; nothing here checks their format or
     * works out one from another.
     */
    private String       price;
    private String       discount;
    private String       price_order;
    private String       is_red;
    private String       red_scale;
    private String       sale_num;
    /**
     * is_COD and is_cod (declared below) are separate fields, because Java names are
     * case-sensitive. getIs_COD and getIs_cod each read only their own field, so a value set
     * through one is never seen through the other.
     */
    private String       is_COD;
    private String       template_id;
    private String       collect_num;
    private String       num;
    private String       store_type;
    private String       is_month;
    private String       nationwide;
    private String       is_invoice;
    private String       is_7day;
    private String       is_15day;
    private String       is_24hour;
    private String       is_cod;
    private String       is_after;
    private String       is_store_install;
    /**
     * goodsId is a different field from goods_id above. The constructor fills goodsId, while
     * goods_id stays null until setGoods_id is called.
     */
    private String       goodsId;
    private String       goodsImage;
    private String       goodsStore;
    private String       goodsDescribe;
    private String       goodsRedEnvelope;
    private String       goodsPrice;
    private String       paymentsNumber;
    /**
     * Static accessor that returns the serialization version constant; it reads no instance state.
     */
    public static long   getSerialVersionUID()
    {
        return serialVersionUID;
    }

    /**
     * This is the only constructor, so every instance gets these six camelCase values. goodsImage
     * and all snake_case fields, shipping_area included, start null and must be filled through
     * setters.
     */
    public GoodsDetailedObj(String goodsId, String goodsStore, String goodsDescribe, String goodsRedEnvelope, String goodsPrice, String paymentsNumber)
    {
        super();
        this.goodsId = goodsId;
        this.goodsStore = goodsStore;
        this.goodsDescribe = goodsDescribe;
        this.goodsRedEnvelope = goodsRedEnvelope;
        this.goodsPrice = goodsPrice;
        this.paymentsNumber = paymentsNumber;
    }

    public String getCate_name()
    {
        return cate_name;
    }

    public void setCate_name(String cate_name)
    {
        this.cate_name = cate_name;
    }

    /**
     * num is separate from sale_num and collect_num, and each getter returns only its own stored
     * string.
     */
    public String getNum()
    {
        return num;
    }

    public void setNum(String num)
    {
        this.num = num;
    }

    public String getGoods_id()
    {
        return goods_id;
    }

    public void setGoods_id(String goods_id)
    {
        this.goods_id = goods_id;
    }

    public String getGoods_name()
    {
        return goods_name;
    }

    public void setGoods_name(String goods_name)
    {
        this.goods_name = goods_name;
    }

    public String getIf_show()
    {
        return if_show;
    }

    public void setIf_show(String if_show)
    {
        this.if_show = if_show;
    }

    public String getDefault_image()
    {
        return default_image;
    }

    public void setDefault_image(String default_image)
    {
        this.default_image = default_image;
    }

    public String getPrice()
    {
        return price;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public String getDiscount()
    {
        return discount;
    }

    public void setDiscount(String discount)
    {
        this.discount = discount;
    }

    public String getPrice_order()
    {
        return price_order;
    }

    public void setPrice_order(String price_order)
    {
        this.price_order = price_order;
    }

    public String getIs_red()
    {
        return is_red;
    }

    public void setIs_red(String is_red)
    {
        this.is_red = is_red;
    }

    public String getRed_scale()
    {
        return red_scale;
    }

    public void setRed_scale(String red_scale)
    {
        this.red_scale = red_scale;
    }

    public String getSale_num()
    {
        return sale_num;
    }

    public void setSale_num(String sale_num)
    {
        this.sale_num = sale_num;
    }

    public String getIs_COD()
    {
        return is_COD;
    }

    public void setIs_COD(String is_COD)
    {
        this.is_COD = is_COD;
    }

    public String getTemplate_id()
    {
        return template_id;
    }

    public void setTemplate_id(String template_id)
    {
        this.template_id = template_id;
    }

    public String getCollect_num()
    {
        return collect_num;
    }

    public void setCollect_num(String collect_num)
    {
        this.collect_num = collect_num;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public String getGoodsImage()
    {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage)
    {
        this.goodsImage = goodsImage;
    }

    public String getGoodsStore()
    {
        return goodsStore;
    }

    public void setGoodsStore(String goodsStore)
    {
        this.goodsStore = goodsStore;
    }

    public String getGoodsDescribe()
    {
        return goodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe)
    {
        this.goodsDescribe = goodsDescribe;
    }

    public String getGoodsRedEnvelope()
    {
        return goodsRedEnvelope;
    }

    public void setGoodsRedEnvelope(String goodsRedEnvelope)
    {
        this.goodsRedEnvelope = goodsRedEnvelope;
    }

    public String getGoodsPrice()
    {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice)
    {
        this.goodsPrice = goodsPrice;
    }

    public String getPaymentsNumber()
    {
        return paymentsNumber;
    }

    public void setPaymentsNumber(String paymentsNumber)
    {
        this.paymentsNumber = paymentsNumber;
    }

    /**
     * Although it is declared after the other members, this is an ordinary instance field; it is
     * null until setShipping_area runs.
     */
    private String shipping_area;

    public String getShipping_area()
    {
        return shipping_area;
    }

    public void setShipping_area(String shipping_area)
    {
        this.shipping_area = shipping_area;
    }
}
