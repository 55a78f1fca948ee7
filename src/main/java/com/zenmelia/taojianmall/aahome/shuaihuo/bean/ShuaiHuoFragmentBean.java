/*
 * Holds one page of a list response as parsed by Gson, mapping the JSON keys total_page, total_row
 * and list onto fields read and written through getters and setters.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShuaiHuoFragmentBean {


    @SerializedName("total_page")
    private int totalPage;
    /**
     * A String, unlike totalPage, so callers must parse it themselves to count rows.
     */
    @SerializedName("total_row")
    private String totalRow;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(String totalRow) {
        this.totalRow = totalRow;
    }

    public List<ShuaiHuoItem> getList() {
        return list;
    }

    public void setList(List<ShuaiHuoItem> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors; Gson binds by the annotation, so field order does not matter.
     */
    @SerializedName("list")
    private List<ShuaiHuoItem> list;
}
