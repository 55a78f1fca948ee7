/*
 * Pairs a search keyword string with s_num. Both are public fields and are also reachable through
 * pass-through getters and setters.
 */
package com.zenmelia.taojianmall.obj;

public class SearchObj {
    public String  s_num;
    public String keywords;

    public String getS_num() {
        return s_num;
    }

    public void setS_num(String s_num) {
        this.s_num = s_num;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
