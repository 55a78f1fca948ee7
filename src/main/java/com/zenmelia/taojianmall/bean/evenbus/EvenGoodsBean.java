/*
 * A mutable event payload: the sender sets type, cate_id and cate_name through setters, and
 * receivers read them back. type is an int that stays 0 until set, while both category fields stay
 * null until set.
 */
package com.zenmelia.taojianmall.bean.evenbus;

import java.io.Serializable;

/**
 * EventBus event carrying a chosen goods category.
 */
public class EvenGoodsBean implements Serializable {

    private int type;
    private String cate_id;
    private String cate_name;

    public int getType() {
        return type;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
