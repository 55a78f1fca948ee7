/*
 * Groups one Social entry with its list of Comment objects and an is_goods flag saying whether
 * goods are attached. is_goods is a String, not a boolean, so callers compare its text; every
 * field is null until set.
 */
package com.alretia.taojianmall.entity;

import java.io.Serializable;
import java.util.List;

public class ChangeUpdateDetail implements Serializable {
    private static final long serialVersionUID = -2190787276229308007L;
    private String is_goods;//是否有商品
    private Social social;
    private List<Comment> comment;

    public String getIs_goods() {
        return is_goods;
    }

    public void setIs_goods(String is_goods) {
        this.is_goods = is_goods;
    }

    public void setSocial(Social social) {
        this.social = social;
    }

    public Social getSocial() {
        return social;
    }

    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public List<Comment> getComment() {
        return comment;
    }

}
