package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Order found by the order search.
 */
public class OrderListObj implements Serializable {

    private ArrayList<GoodsInfoObj> goods_info;
    private String order_id;

    public ArrayList<GoodsInfoObj> getGoods_info() {
        return goods_info;
    }

    public String getOrder_id() {
        return order_id;
    }
}
