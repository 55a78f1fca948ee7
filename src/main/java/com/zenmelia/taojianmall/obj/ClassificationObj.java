/*
 * Wraps the list of first-level commodity categories that is passed to the constructor.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

/**
 * 分类页面（一级分类及二级分类）
 */
public class ClassificationObj {

    /**
     * The field name starts with a capital letter. The constructor and setter assign it without
     * "this.", which works because the parameter starts lowercase and so does not hide the field.
     */
    private ArrayList<CommodityFirstClassifyObj> CommodityFirstClassifylist;

    public ClassificationObj(ArrayList<CommodityFirstClassifyObj> commodityFirstClassifylist) {
        CommodityFirstClassifylist = commodityFirstClassifylist;
    }

    public ArrayList<CommodityFirstClassifyObj> getCommodityFirstClassifylist() {
        return CommodityFirstClassifylist;
    }

    public void setCommodityFirstClassifylist(ArrayList<CommodityFirstClassifyObj> commodityFirstClassifylist) {
        CommodityFirstClassifylist = commodityFirstClassifylist;
    }

}
