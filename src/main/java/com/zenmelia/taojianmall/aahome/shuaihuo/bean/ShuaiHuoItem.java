package com.zenmelia.taojianmall.aahome.shuaihuo.bean;

import java.io.Serializable;

/**
 * Quick-sale goods item.
 */
public class ShuaiHuoItem implements Serializable {

    private String cover;
    private String goodsName;
    private String isNew;
    private String price;
    private String templateId;
    private String cateName;
    private String cateId;
    private String goodsId;
    private String ifShow;
    private String closed;
    private String closeReason;

    public String getCover() {
        return cover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIsNew() {
        return isNew;
    }

    public String getPrice() {
        return price;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCateId() {
        return cateId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getIfShow() {
        return ifShow;
    }

    public String getClosed() {
        return closed;
    }

    public String getCloseReason() {
        return closeReason;
    }
}
