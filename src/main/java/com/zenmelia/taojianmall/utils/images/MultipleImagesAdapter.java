/*
 * Binds a list of image paths into item_multiple_pic cells. Position 0 is always drawn as a fixed
 * add-picture cell with no delete button, whatever string sits there. Every other position shows
 * its image and a delete button that removes that entry.
 */
package com.zenmelia.taojianmall.utils.images;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;

/**
 * 多图片显示，第一项为添加图片
 */

public class MultipleImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MultipleImagesAdapter() {
        super(R.layout.item_multiple_pic);


    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        ImageView iv_delete = (ImageView) helper.getView(R.id.iv_delete);
        iv_delete.setOnClickListener(v -> {
            // The position is read when the click happens, not at bind time, so it is still
            // correct after earlier removals. Position 0 is never removed, so the add cell stays
            // first.
            if (helper.getAdapterPosition() != 0) {
                remove(helper.getAdapterPosition());
            }
        });

        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        // The string at index 0 is never displayed, so callers must put a placeholder entry there.
        if (helper.getAdapterPosition() == 0) {
            GlideUtil.showRect("", iv_pic, R.drawable.sczp);
            iv_delete.setVisibility(View.GONE);
        } else {
            GlideUtil.showImageView(item, iv_pic);
            iv_delete.setVisibility(View.VISIBLE);
        }


    }
}
