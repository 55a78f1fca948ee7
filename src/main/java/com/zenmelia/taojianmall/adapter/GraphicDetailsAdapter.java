/*
 * Shows product description entries, each an optional full-width image above optional text, and
 * hides any part whose value is empty. Images load as bitmaps through Glide so the view can be
 * sized from the bitmap's own aspect ratio before it is displayed.
 */
package com.zenmelia.taojianmall.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.NewProductDetailObj;
import com.zenmelia.taojianmall.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphicDetailsAdapter extends BaseQuickAdapter<NewProductDetailObj.Description, BaseViewHolder> {
    private ArrayList<NewProductDetailObj.Description> graphicDetailsList;
    /**
     * Screen width in pixels, read once in the constructor and used as the width of every image.
     */
    private int width;

    public GraphicDetailsAdapter(List<NewProductDetailObj.Description> data, Context mContext) {
        super(R.layout.item_graphic_details);
        width = ScreenUtils.getScreenWidth(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductDetailObj.Description item) {
        // A row with no image hides the view. Rows are recycled, so the else branch must show it
        // again.
        if (TextUtils.isEmpty(item.getImage())) {
            helper.setVisible(R.id.iv_image, false);
        } else {
            helper.setVisible(R.id.iv_image, true);
            ImageView iv = helper.getView(R.id.iv_image);
            // mContext here is the context field inherited from BaseQuickAdapter, not the
            // constructor parameter.
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                            layoutParams.width = width;
                            // The height keeps the bitmap's aspect ratio at screen width: a
                            // 750x1500 bitmap on a 1080-pixel screen gets 1080 * 2.0 = 2160. The
                            // float cast avoids integer division, which would give 0 for a wide
                            // image.
                            layoutParams.height = (int) (width * ((float) resource.getHeight() / resource.getWidth()));
                            iv.setLayoutParams(layoutParams);
                            iv.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // On failure the image view is hidden rather than left as an empty
                            // space.
                            iv.setVisibility(View.GONE);
                        }
                    });
        }
        // Text uses the same hide-or-show pattern and sets VISIBLE again for recycled rows.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_content, item.getContent());
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
    }
}
