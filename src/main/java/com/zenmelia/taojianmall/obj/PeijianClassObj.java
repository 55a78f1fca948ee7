/*
 * Holds a category name, its child list and a check flag. check starts false and is the only field
 * with a setter, while ChildClass entries are read-only name, s_id and logo strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Parts category with its child categories and a checked mark.
 */
public class PeijianClassObj implements Serializable {

    private String name;
    /**
     * May be null when no children are supplied.
     */
    private List<ChildClass> child;
    private boolean check;

    public String getName() {
        return name;
    }

    public List<ChildClass> getChild() {
        return child;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class ChildClass implements Serializable {

        private String name;
        private String s_id;
        private String logo;

        public String getName() {
            return name;
        }

        public String getS_id() {
            return s_id;
        }

        public String getLogo() {
            return logo;
        }
    }
}
