/*
 * Carries one comment: its text, time, author nickname, portrait and user id, its own id, a read
 * flag, a comment_nick value, and the Reply objects nested under it. Every field except the reply
 * list is a String, so the time and read state arrive as text and are not parsed here. The getters
 * and setters pass references, so a caller holding the reply list shares it with this object.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable{

    private static final long serialVersionUID = -433399834030939693L;
    private String note_content;// 描述
    private String comment_time;// 时间信息
    private String nick_name;// 昵称
    private String portrait;// 头像
    private String comment_id;// 评论id
    /**
     * Kept as a String; this class does not define which values mean read.
     */
    private String is_read;// 是否已读
    private String comment_nick;
    private String user_id;
    /**
     * Null until setReply runs, so readers must check it before iterating.
     */
    private List<Reply> reply;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_nick(String comment_nick) {
        this.comment_nick = comment_nick;
    }

    public String getComment_nick() {
        return comment_nick;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_read() {
        return is_read;
    }

    public void setReply(List<Reply> reply) {
        this.reply = reply;
    }

    public List<Reply> getReply() {
        return reply;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setNote_content(String note_content) {
        this.note_content = note_content;
    }

    public String getNote_content() {
        return note_content;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

}
