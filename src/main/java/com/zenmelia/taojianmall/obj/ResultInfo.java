/*
 * Groups a parts query result: one Basic block, a Params list, a beizhu string and an Images list,
 * all read-only.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a parts query.
 */
public class ResultInfo implements Serializable {

    private Basic basic;
    private List<Params> params;
    private String beizhu;
    /**
     * Typed as ArrayList, so any value written here must be an ArrayList.
     */
    private ArrayList<Images> images;

    public Basic getBasic() {
        return basic;
    }

    public List<Params> getParams() {
        return params;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public ArrayList<Images> getImages() {
        return images;
    }
}
