/*
 * Wraps a list of SaleShouHouBean items in a plain getter and setter that do no checks.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.bean;

import java.util.List;

public class SaleShouHouListBean {
    private List<SaleShouHouBean> list;

    public List<SaleShouHouBean> getList() {
        return list;
    }

    public void setList(List<SaleShouHouBean> list) {
        this.list = list;
    }
}
