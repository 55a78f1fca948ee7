/*
 * Holds a count string and a user code string with getters and setters. Both fields are
 * package-private, so classes in this package can also read and write them directly.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * 会员礼品订单
 */
public class MemberOrderObj implements Serializable {
    /**
     * 所有
     */
    String count;
    String user_code;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }
}
