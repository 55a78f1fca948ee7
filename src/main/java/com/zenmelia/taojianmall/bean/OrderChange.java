package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * EventBus event telling the order lists that an order changed.
 */
public class OrderChange implements Serializable {

    private boolean change;
    private int position;

    public OrderChange(boolean change, int position) {
        this.change = change;
        this.position = position;
    }

    public boolean isChange() {
        return change;
    }

    public int getPosition() {
        return position;
    }
}
