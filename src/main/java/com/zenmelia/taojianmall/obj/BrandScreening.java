/*
 * Holds one list of brand entries, passed to the constructor and stored by reference rather than
 * copied. The public field and the accessor pair read and replace that same list.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

/*首页品牌筛选
 */
public class BrandScreening {
    public BrandScreening(ArrayList<BrandListObj> brandScreening) {
        this.brandScreening = brandScreening;
    }

    public ArrayList<BrandListObj> brandScreening;

    public ArrayList<BrandListObj> getBrandScreening() {
        return brandScreening;
    }

    public void setBrandScreening(ArrayList<BrandListObj> brandScreening) {
        this.brandScreening = brandScreening;
    }
}
