/*
 * Holds the member home summary: user and nick names, portrait, an unread count, five status
 * counts and a store flag. Field names equal the keys in the sample above, so renaming a field
 * changes which key it matches.
 */
package com.zenmelia.taojianmall.bean;

public class MemberIndexBean {

    /**
     * user_name :
     * nick_name :
     * portrait :
     * no_read : 0
     *   "status_p" : "0",
     * "status_t" : "0", 带退款
     * "status_s" : "0",
     * "status_d" : "0",
     * "status_f" : "0",
     * "is_store" : 1
     */

    private String user_name;
    private String nick_name;
    private String portrait;
    /**
     * no_read is a String although the sample shows a number, so parse it before testing whether
     * it is above 0.
     */
    private String no_read;
    /**
     * status_d, status_f, status_s, status_p and status_t are likewise numeric text; each is null
     * until set.
     */
    private String status_d;
    private String status_f;
    private String status_s;
    private String status_p;
    private String status_t;
    /**
     * The only int field; it defaults to 0 when never set, and MemberDetailBean holds the same key
     * as a String.
     */
    private int is_store;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNo_read() {
        return no_read;
    }

    public void setNo_read(String no_read) {
        this.no_read = no_read;
    }

    public String getStatus_d() {
        return status_d;
    }

    public void setStatus_d(String status_d) {
        this.status_d = status_d;
    }

    public String getStatus_f() {
        return status_f;
    }

    public void setStatus_f(String status_f) {
        this.status_f = status_f;
    }

    public String getStatus_s() {
        return status_s;
    }

    public void setStatus_s(String status_s) {
        this.status_s = status_s;
    }

    public String getStatus_p() {
        return status_p;
    }

    public void setStatus_p(String status_p) {
        this.status_p = status_p;
    }

    public String getStatus_t() {
        return status_t;
    }

    public void setStatus_t(String status_t) {
        this.status_t = status_t;
    }

    public int getIs_store() {
        return is_store;
    }

    public void setIs_store(int is_store) {
        this.is_store = is_store;
    }
}
