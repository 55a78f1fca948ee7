/*
 * Read-only flash sale entry. imageid is an int, so it reads 0 rather than null when unset, while
 * both prices stay strings.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Flash sale goods.
 */
public class TaoJianSeckilObj implements Serializable {

    private int imageid;
    private String discountPrice;
    private String originalPrice;

    public int getImageid() {
        return imageid;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
