package com.zenmelia.taojianmall.aahome.shuaihuo.bean;

import java.io.Serializable;

/**
 * EventBus event telling the quick-sale list that the goods changed.
 */
public class EvenSimpleGoodsChange implements Serializable {

    private boolean change;

    public EvenSimpleGoodsChange(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }
}
