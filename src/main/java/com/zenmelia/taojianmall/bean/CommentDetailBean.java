/*
 * Describes a single evaluation in full: the buyer's text, images and rating, a follow-up
 * evaluation in add_eva, store replies in store_evaluate and user replies in reply. The nested
 * classes are plain holders with getters only. Any nested object or list that was not supplied is
 * null.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One evaluation with its follow-up evaluation and the replies.
 */
public class CommentDetailBean implements Serializable {

    private String content;
    private List<String> images;
    private String user_image;
    private String user_name;
    private String create_time;
    private String holistic;
    private String spec_name;
    private String eva_num;
    private String likenum;
    /**
     * Null when not supplied; check it before reading its content or images.
     */
    private AddEvaBean add_eva;
    private List<StoreCommentBean> store_evaluate;
    /**
     * Reply count as a string. It is stored separately from the reply list, so nothing here keeps
     * the two in step.
     */
    private String reply_count;
    private List<ReplyBean> reply;

    public String getContent() {
        return content;
    }

    public List<String> getImages() {
        return images;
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

    public String getHolistic() {
        return holistic;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public String getEva_num() {
        return eva_num;
    }

    public String getLikenum() {
        return likenum;
    }

    public AddEvaBean getAdd_eva() {
        return add_eva;
    }

    public List<StoreCommentBean> getStore_evaluate() {
        return store_evaluate;
    }

    public String getReply_count() {
        return reply_count;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * Follow-up evaluation with text, time and images, and no user fields of its own.
     */
    public static class AddEvaBean implements Serializable {

        private String content;
        private String create_time;
        private List<String> images;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImages() {
            return images;
        }
    }

    public static class ReplyBean implements Serializable {

        private String user_image;
        private String user_name;
        private String create_time;
        private String content;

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
    }

    /**
     * Store reply with only content and time, and no name or image.
     */
    public static class StoreCommentBean implements Serializable {

        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
