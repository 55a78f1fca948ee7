package com.zenmelia.taojianmall.bean.homeFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Section header of the home list: a local drawable id shown as the title image. The item type
 * is 0 unless setType changes it (the guess-you-like header uses 3).
 */
public class GoodsHeadBean implements MultiItemEntity, Serializable {

    private int url;
    private int type;

    public GoodsHeadBean(int url) {
        this.url = url;
    }

    public int getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
