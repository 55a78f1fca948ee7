/*
 * Logistics message row: shipping state, number and time, the order it belongs to and the goods in
 * it. Because it extends BaseMultiItem, it can share one multi-type message list with other kinds
 * of message.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.bean.BaseMultiItem;
import java.util.List;

/**
 * Logistics message (set to item type 1 by the message list).
 */
public class MyInfoWL extends BaseMultiItem {

    private String state;
    private String ship_no;
    private String ship_time;
    private List<GoodData> goods;
    private String order_sn;
    private String order_id;

    public String getState() {
        return state;
    }

    public String getShip_no() {
        return ship_no;
    }

    public String getShip_time() {
        return ship_time;
    }

    public List<GoodData> getGoods() {
        return goods;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_id() {
        return order_id;
    }
}
