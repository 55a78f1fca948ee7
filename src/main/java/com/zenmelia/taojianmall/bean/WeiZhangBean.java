/*
 * Holds a violation query's message plus a list of ResultBean records, each describing one
 * violation by place, time, content, score, price and state name. Every value is a string, score
 * and price included, so numeric use needs parsing. result may be null or empty, and callers must
 * handle both before reading entries.
 */
package com.zenmelia.taojianmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a traffic violation query.
 */
public class WeiZhangBean implements Serializable {

    private String msg;
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        private String address;
        private String time;
        private String content;
        private String score;
        private String price;
        private String stateName;

        public String getAddress() {
            return address;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getPrice() {
            return price;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
