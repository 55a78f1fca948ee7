/*
 * Gathers four pieces of user data in one object: the User profile, a YouLikeObj list, the
 * Order_count tallies and an unread count. The unread count is a primitive int, so it reads 0 when
 * never set, while the other three read null. It declares no serialVersionUID, so the JVM computes
 * one from the class structure.
 */
package com.alretia.taojianmall.entity;

import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.obj.YouLikeObj;

import java.io.Serializable;
import java.util.List;

public class MyInfoAll implements Serializable {

    private User user_info;
    private List<YouLikeObj> user_likes;
    private Order_count order_count;
    private int user_no_read_count;

    public int getUser_no_read_count() {
        return user_no_read_count;
    }

    public void setUser_no_read_count(int user_no_read_count) {
        this.user_no_read_count = user_no_read_count;
    }

    public User getUser_info() {
        return user_info;
    }

    public void setUser_info(User user_info) {
        this.user_info = user_info;
    }

    public List<YouLikeObj> getUser_likes() {
        return user_likes;
    }

    public void setUser_likes(List<YouLikeObj> user_likes) {
        this.user_likes = user_likes;
    }

    public Order_count getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Order_count order_count) {
        this.order_count = order_count;
    }
}
