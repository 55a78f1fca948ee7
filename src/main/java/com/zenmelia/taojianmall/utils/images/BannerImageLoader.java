/*
 * Banner image loader that treats each banner item as an image URL string and shows it with
 * rectangular styling and an empty-picture placeholder.
 */
package com.zenmelia.taojianmall.utils.images;

import android.content.Context;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.zenmelia.taojianmall.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载
 */

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Throws ClassCastException if the banner is given items that are not Strings.
        GlideUtil.showRect((String) path, imageView, R.drawable.list_empt_pic);
    }
}
