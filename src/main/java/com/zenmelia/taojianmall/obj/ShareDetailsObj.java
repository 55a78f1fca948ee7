/*
 * Carries whether an item can be shared, its share id and a share url, as a serializable value
 * with pass-through accessors.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

public class ShareDetailsObj implements Serializable{

    /**
     * isshare : true
     * share_id : 1
     * url : /activities/index.html?act=mygoodsdetail&id=100097&commissionId=1
     */

    private static final long serialVersionUID = 1L;

    private boolean isshare;
    private String share_id;
    private String url;

    /**
     * Named isIsshare because the boolean field is itself called isshare. The class-comment sample
     * url is site-relative and has no host part.
     */
    public boolean isIsshare() {
        return isshare;
    }

    public void setIsshare(boolean isshare) {
        this.isshare = isshare;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
