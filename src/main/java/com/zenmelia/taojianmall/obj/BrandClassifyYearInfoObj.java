/*
 * Pairs a year string with a list of data entries for that year. Both fields are public, also have
 * getters and setters, and are null until set.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

/**
 * 品牌分类年份信息
 */
public class BrandClassifyYearInfoObj {

    public String year;
    public ArrayList<BrandClassifyDataInfoObj> year_file;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<BrandClassifyDataInfoObj> getYear_file() {
        return year_file;
    }

    public void setYear_file(ArrayList<BrandClassifyDataInfoObj> year_file) {
        this.year_file = year_file;
    }

}
