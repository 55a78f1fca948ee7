/*
 * Records, for one chat partner userID, when the last SMS reminder was sent. The constructor takes
 * time first and userID second, and both setters let one object be updated in place.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;

/**
 * Time the last SMS reminder was sent to a chat partner.
 */
public class ChatSendSms implements Serializable {

    private String userID;
    private long time;

    public ChatSendSms(long time, String userID) {
        this.time = time;
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
