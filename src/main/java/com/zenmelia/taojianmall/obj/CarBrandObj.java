/*
 * Groups a basic_id string with a list of brand entries. Both fields are public, have plain
 * accessors, and start as null because no constructor sets them.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

public class CarBrandObj {

    public String basic_id;
    public ArrayList<BrandListObj> brand;

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public ArrayList<BrandListObj> getBrand() {
        return brand;
    }

    public void setBrand(ArrayList<BrandListObj> brand) {
        this.brand = brand;
    }
}
