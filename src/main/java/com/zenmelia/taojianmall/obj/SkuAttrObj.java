/*
 * Serves as a namespace for two nested read-only types: Ensure, which holds all, unexp and delay
 * lists of SubEnsure, and SubEnsure, which holds a name and a remark.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * SKU attribute holder with its guarantee types.
 */
public class SkuAttrObj<T> implements Serializable {

    public static class Ensure implements Serializable {

        /**
         * The three lists are independent, and any of them may be null. Nothing here makes all
         * contain the unexp or delay entries.
         */
        private ArrayList<SubEnsure> all;
        private ArrayList<SubEnsure> unexp;
        private ArrayList<SubEnsure> delay;

        public ArrayList<SubEnsure> getAll() {
            return all;
        }

        public ArrayList<SubEnsure> getUnexp() {
            return unexp;
        }

        public ArrayList<SubEnsure> getDelay() {
            return delay;
        }
    }

    public static class SubEnsure implements Serializable {

        private String name;
        private String remark;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
