package com.zenmelia.taojianmall.obj;

import com.alretia.taojianmall.entity.OrderIndex;

import java.util.ArrayList;

/**
 * Order found by the order search. The search screen reads its results as OrderIndex rows for
 * OrderAdapter, so an order of the search has the order list's fields; the older review screen
 * (BuyerEvaluationActivity) reads its goods_info and order_id.
 */
public class OrderListObj extends OrderIndex {

    private ArrayList<GoodsInfoObj> goods_info;
    private String order_id;

    public ArrayList<GoodsInfoObj> getGoods_info() {
        return goods_info;
    }

    public String getOrder_id() {
        return order_id;
    }
}
