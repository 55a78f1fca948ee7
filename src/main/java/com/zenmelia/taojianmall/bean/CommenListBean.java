/*
 * Holds one page of evaluations for a goods item together with counters over the whole set:
 * countAll, countG, countM, countD, countImg and countAdd. Every counter is a string, so it can be
 * displayed as is, but a numeric comparison needs parsing first.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Evaluation counts and one page of evaluations of a goods item.
 */
public class CommenListBean implements Serializable {

    /**
     * Total across all evaluations, not just this page; for example, a page of 10 entries can come
     * with countAll "57", so list.size() is not a total.
     */
    private String countAll;
    private String countG;
    private String countM;
    private String countD;
    private String countImg;
    private String countAdd;
    private List<ListBean> list;

    public String getCountAll() {
        return countAll;
    }

    public String getCountG() {
        return countG;
    }

    public String getCountM() {
        return countM;
    }

    public String getCountD() {
        return countD;
    }

    public String getCountImg() {
        return countImg;
    }

    public String getCountAdd() {
        return countAdd;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One evaluation in the page; images is null when not supplied, so check it before binding.
     * evaNum and likenum are strings like the counters.
     */
    public static class ListBean implements Serializable {

        private String userImage;
        private String userName;
        private String createTime;
        private String holistic;
        private String content;
        private List<String> images;
        private String specName;
        private String evaNum;
        private String likenum;
        private String evaId;

        public String getUserImage() {
            return userImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHolistic() {
            return holistic;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSpecName() {
            return specName;
        }

        public String getEvaNum() {
            return evaNum;
        }

        public String getLikenum() {
            return likenum;
        }

        public String getEvaId() {
            return evaId;
        }
    }
}
