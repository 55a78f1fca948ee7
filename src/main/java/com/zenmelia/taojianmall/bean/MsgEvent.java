package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * RxBus event telling the promotion lists which of them must reload.
 */
public class MsgEvent<T> implements Serializable {

    private MsgEnum id;

    public MsgEvent(MsgEnum id) {
        this.id = id;
    }

    public MsgEnum getId() {
        return id;
    }
}
