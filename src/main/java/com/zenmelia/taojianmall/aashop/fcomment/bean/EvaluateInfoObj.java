/*
 * Serializable holder for a shop's review summary: counts of all, good, middling, bad and
 * picture-bearing reviews, plus the review list. Fields are public and also exposed through
 * getters and setters, so both paths read and write the same values.
 */
package com.zenmelia.taojianmall.aashop.fcomment.bean;

import com.zenmelia.taojianmall.obj.CommodityEvaluationObj;

import java.io.Serializable;
import java.util.ArrayList;

public class EvaluateInfoObj implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 9090193350367844293L;
    /**
     *对本店铺商品  总评价数：
     */
    public String total;
    /**
     *对本店铺商品  好评数：good_num
     */
    public String good_num;
    /**
     *对本店铺商品  中评数：mid_num
     */
    public String mid_num;
    /**
     *对本店铺商品  差评数：bad_num
     */
    public String bad_num;
    /**
     *对本店铺商品  带图个数：image_num
     */
    public String image_num;
    /**
     *评论列表
     */
    public ArrayList<CommodityEvaluationObj> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getMid_num() {
        return mid_num;
    }

    public void setMid_num(String mid_num) {
        this.mid_num = mid_num;
    }

    public String getBad_num() {
        return bad_num;
    }

    public void setBad_num(String bad_num) {
        this.bad_num = bad_num;
    }

    public String getImage_num() {
        return image_num;
    }

    public void setImage_num(String image_num) {
        this.image_num = image_num;
    }

    /**
     * Returns null until a list has been set, since the field has no initial value.
     */
    public ArrayList<CommodityEvaluationObj> getList() {
        return list;
    }

    public void setList(ArrayList<CommodityEvaluationObj> list) {
        this.list = list;
    }
}
