/*
 * Binds a list of image URLs to full-width rows, loading each one through GlideUtil.showSplash
 * into a view sized from the screen width.
 */
package com.zenmelia.taojianmall.aahome.dianpu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.ScreenUtil;

import java.util.List;

public class BigImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BigImageAdapter(List<String> list) {
        super(R.layout.item_big_image, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.img);
        int screenWidth = ScreenUtil.getScreenWidth(mContext);
        // Height is width times 5/4 in integer math, with the multiplication done first: a 1080 px
        // screen gives 1080*5/4 = 1350 px.
        ivImage.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 5 / 4));

        GlideUtil.showSplash(item, ivImage);

    }
}
