/*
 * Read-only view of one after-sale request: identifiers, store and goods names, image, status,
 * quantity, creation time and type, all strings with getters only.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * After-sale request the user already filed.
 */
public class RefundServiceRightObj implements Serializable {

    /**
     * Field names here are camelCase, unlike most neighbouring types. Renaming one changes the
     * name used in the Java serialized form and by anything that maps by field name.
     */
    private String asId;
    private String storeName;
    private String goodsImage;
    private String goodsName;
    private String afterSaleSn;
    private String afterSaleStatus;
    private String quantity;
    private String createTime;
    private String type;

    public String getAsId() {
        return asId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getAfterSaleSn() {
        return afterSaleSn;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }
}
