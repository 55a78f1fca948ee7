/*
 * Holds one id, pname and pval triple from a parts query. Only pval has a setter, so it alone can
 * be changed after the object is filled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Parameter of a parts query result.
 */
public class Params implements Serializable {

    private String id;
    private String pval;
    private String pname;

    public String getId() {
        return id;
    }

    public String getPval() {
        return pval;
    }

    public String getPname() {
        return pname;
    }

    public void setPval(String pval) {
        this.pval = pval;
    }
}
