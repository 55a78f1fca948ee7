/*
 * Holds a points balance and one page of income records, all as text, with no defaults; any key
 * the server answer lacks stays null.
 */
package com.zenmelia.taojianmall.asset.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points balance with one page of points income.
 */
public class IntegralIndexBean implements Serializable {

    private List<ListBean> list;
    private String integral;
    private String integral_frozen;

    public List<ListBean> getList() {
        return list;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegral_frozen() {
        return integral_frozen;
    }

    /**
     * One income record; integral is its amount as a string, so callers parse it before doing
     * arithmetic.
     */
    public static class ListBean implements Serializable {

        private String type;
        private String create_time;
        private String integral;

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
