/*
 * Shows each string as a picture, handing it straight to GlideUtil.showRect as the image source
 * with no address rewriting.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

/**
 * Description:    所有商品展示的图片
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        GlideUtil.showRect(item, imageView);
    }
}
