/*
 * Wraps a list of IntegralGoodsObj that starts as an empty ArrayList, so getList returns non-null
 * unless setList is given null.
 */
package com.zenmelia.taojianmall.bean;

import com.zenmelia.taojianmall.obj.IntegralGoodsObj;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodListIndex {

    private List<IntegralGoodsObj> list=new ArrayList<>();

    public List<IntegralGoodsObj> getList() {
        return list;
    }

    public void setList(List<IntegralGoodsObj> list) {
        this.list = list;
    }
}
