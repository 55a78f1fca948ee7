/*
 * Pairs a chat partner's profile from the server (user name, nickname, id, portrait, phone) with
 * the local chat conversation, so that one object carries both.
 */
package com.alretia.taojianmall.entity;

import com.hyphenate.chat.EMConversation;
import java.io.Serializable;

/**
 * Chat partner as the server knows it, with the local conversation.
 */
public class OneEMConversation implements Serializable {

    private String user_name;
    /**
     * Because the field is transient, Java serialization skips the conversation: after
     * deserializing, geteMConversation returns null until seteMConversation is called again.
     */
    private transient EMConversation eMConversation;
    private String nick_name;
    private String user_id;
    private String portrait;
    /**
     * phone_mob has a getter but no setter, unlike the other profile fields.
     */
    private String phone_mob;

    public EMConversation geteMConversation() {
        return eMConversation;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void seteMConversation(EMConversation eMConversation) {
        this.eMConversation = eMConversation;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
