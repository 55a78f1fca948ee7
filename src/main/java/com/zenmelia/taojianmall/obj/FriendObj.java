package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Contact sorted by its initial letter.
 */
public class FriendObj implements Serializable {

    private String letter;

    public String getLetter() {
        return letter;
    }
}
