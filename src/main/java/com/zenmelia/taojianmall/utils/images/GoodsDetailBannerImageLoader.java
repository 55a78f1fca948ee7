/*
 * Banner image loader for the goods detail page, where each banner item is an LBObj whose image
 * URL is shown with an empty-picture placeholder.
 */
package com.zenmelia.taojianmall.utils.images;

import android.content.Context;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.LBObj;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品详情页轮播图加载
 */
public class GoodsDetailBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Banner items must be LBObj instances; any other type throws ClassCastException.
        LBObj lbObj = (LBObj) path;
        GlideUtil.showRect(lbObj.getImage_url(), imageView, R.drawable.list_empt_pic);
    }
}
