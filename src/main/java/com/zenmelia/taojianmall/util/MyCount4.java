package com.zenmelia.taojianmall.util;

/**
 * Verification-code count-down of another sign-in screen; it behaves exactly like {@link MyCount}.
 */
public class MyCount4 extends MyCount {

    public MyCount4(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
