/*
 * Base list item for the chad adapter library, storing a view type and an ad-slot height. A
 * multi-type adapter reads getItemType to choose a layout, so setItemType must be called before
 * the item reaches the adapter; an unset type is 0.
 */
package com.zenmelia.taojianmall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class BaseMultiItem implements MultiItemEntity,Serializable {
    public static final int TYPE_DAIFUKUAN=0;
    public static final int TYPE_DAIFAHUO=1;
    public static final int TYPE_DAISHOUHUO=2;
    public static final int TYPE_PINGJIA=3;
    public static final int TYPE_JIAOYICHENGGONG=4;
    public static final int TYPE_JIAOYIGUANBI=5;
    public static final int TYPE_YITUIKUAN=6;
    public static final int TYPE_TUIGUANGUANBI=7;


    /**
     * Several groups reuse the same numbers (TYPE_DAIFUKUAN, TYPE_YOUHUIJUAN, TYPE_ENSURE_HEAD,
     * TYPE_HEADER and TYPE_BANK are all 0), so a type has meaning only within the adapter that
     * registered it.
     */
    public static final int TYPE_YOUHUIJUAN=0;
    public static final int TYPE_ALPAY=1;
    public static final int TYPE__WXPAY=2;

    public static final int TYPE_ENSURE_HEAD=0;
    public static final int TYPE_ENSURE_CONTEN=1;

    public static final int TYPE_HEADER=0;
    public static final int TYPE_ITEM=1;
    public static final int TYPE_BANK=0;

    public static final int TYPE_GOODSBANNER=1;
    public static final int TYPE_GOODS_ONE=2;
    public static final int TYPE_GOODS_TWO=3;

    private int mType;
    //广告位高度
    private int sPansize;

    public int getsPansize() {
        return sPansize;
    }

    public void setsPansize(int sPansize) {
        this.sPansize = sPansize;
    }

    @Override
    public int getItemType() {
        return mType;
    }

    public void setItemType(int type){
        this.mType=type;
    }
}
