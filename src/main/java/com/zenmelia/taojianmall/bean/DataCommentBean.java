/*
 * Holds one comment on a data entry with its author, time, text, images and replies, identified by
 * eva_id.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Comment on a data entry with its replies.
 */
public class DataCommentBean implements Serializable {

    private String user_image;
    private String user_name;
    private String content;
    private String create_time;
    /**
     * Null when not supplied, like images below; check both before iterating.
     */
    private List<ReplyBean> reply;
    private List<String> images;
    private String eva_id;

    public String getUser_image() {
        return user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public List<String> getImages() {
        return images;
    }

    public String getEva_id() {
        return eva_id;
    }

    /**
     * Reply line holding the replier, the user replied to and the text, with no image or time
     * fields.
     */
    public static class ReplyBean implements Serializable {

        private String user_name;
        private String reply_user_name;
        private String content;

        public String getUser_name() {
            return user_name;
        }

        public String getReply_user_name() {
            return reply_user_name;
        }

        public String getContent() {
            return content;
        }
    }
}
