/*
 * Wraps a list of per-year brand classification entries that is passed to the constructor. The
 * list can be read through the public field or through the getter.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

/**
 * 品牌分类信息
 */
public class BrandClassifyInfoObj {

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this object.
     */
    public BrandClassifyInfoObj(ArrayList<BrandClassifyYearInfoObj> brandClassifYearInfo) {
        this.brandClassifYearInfo = brandClassifYearInfo;
    }

    public ArrayList<BrandClassifyYearInfoObj> brandClassifYearInfo;

    public ArrayList<BrandClassifyYearInfoObj> getBrandClassifYearInfo() {
        return brandClassifYearInfo;
    }

    public void setBrandClassifYearInfo(ArrayList<BrandClassifyYearInfoObj> brandClassifYearInfo) {
        this.brandClassifYearInfo = brandClassifYearInfo;
    }
}
