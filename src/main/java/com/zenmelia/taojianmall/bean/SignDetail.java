/*
 * Holds sign-in data: a num count, a today_sign value, and sign_day and integral as text.
 */
package com.zenmelia.taojianmall.bean;

public class SignDetail {


    private int num;
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String today_sign;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * sign_day : 9月-1日
     * integral : 2
     */

    private String sign_day;
    /**
     * Kept as a String although the sample gives a number, so parse before adding points.
     */
    private String integral;

    public String getSign_day() {
        return sign_day;
    }

    public void setSign_day(String sign_day) {
        this.sign_day = sign_day;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getToday_sign() {
        return today_sign;
    }

    public void setToday_sign(String today_sign) {
        this.today_sign = today_sign;
    }
}
