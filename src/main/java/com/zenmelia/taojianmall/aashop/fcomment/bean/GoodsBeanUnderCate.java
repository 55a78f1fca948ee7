package com.zenmelia.taojianmall.aashop.fcomment.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * Goods of a store category, for the goods picker.
 */
public class GoodsBeanUnderCate implements Serializable, IPickerViewData {

    private String goodsId;
    private String goodsName;

    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public String getPickerViewText() {
        return goodsName;
    }
}
