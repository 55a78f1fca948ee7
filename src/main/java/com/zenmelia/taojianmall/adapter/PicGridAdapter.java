/*
 * Shows a list of image strings in cells whose container height is set to a third of the screen
 * width before each image loads through GlideUtil.
 */
package com.zenmelia.taojianmall.adapter;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

import java.util.List;

public class PicGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicGridAdapter(List<String> list) {
        super(R.layout.pinglun_adapter, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.pic);
        LinearLayout linearLayout = helper.getView(R.id.content);
        // The metrics are read on each bind, so the height follows the current screen width.
        DisplayMetrics dm = helper.getConvertView().getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // For example, a 1080-pixel-wide screen gives 360-pixel-tall cells; integer division drops
        // any remainder.
        layoutParams.height = screenWidth / 3;
        linearLayout.setLayoutParams(layoutParams);

        GlideUtil.showImageView(item, ivPic, 2);


    }
}
