/*
 * Full view of one data comment: author, time, text, images, good_num and every reply. Each reply
 * carries its own images and reply_id. Lists are null when not supplied, and good_num is a string.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One data comment with all its replies.
 */
public class DataCommentDetailBean implements Serializable {

    private List<ReplyBean> reply;
    private String user_image;
    private String user_name;
    private String create_time;
    private String content;
    private String good_num;
    private List<String> images;

    public List<ReplyBean> getReply() {
        return reply;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getGood_num() {
        return good_num;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Unlike DataCommentBean.ReplyBean, this reply has images, a time and reply_id but no
     * reply_user_name, so the two reply classes cannot be swapped for each other.
     */
    public static class ReplyBean implements Serializable {

        private String user_image;
        private String user_name;
        private String create_time;
        private String content;
        private List<String> images;
        private String reply_id;

        public String getUser_image() {
            return user_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getReply_id() {
            return reply_id;
        }
    }
}
