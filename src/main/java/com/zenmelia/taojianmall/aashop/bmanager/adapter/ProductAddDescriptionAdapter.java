/*
 * Binds each product description block, which is either an image or a text paragraph, into a row
 * with an edit box and an image view. convert picks the block kind from the item's image, loads
 * images with Glide scaled to screen width, and attaches a TextWatcher that copies typed text back
 * into the item. Because rows are recycled, the bound item is tagged on the image view and the
 * watcher on the edit box, so late image loads and old listeners can be dropped.
 */
package com.zenmelia.taojianmall.aashop.bmanager.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDescriptionBean;
import com.zenmelia.taojianmall.util.ScreenUtils;

import java.util.List;

/**
 * 商品详情
 */
public class ProductAddDescriptionAdapter extends BaseQuickAdapter<StoreGoodsDescriptionBean, BaseViewHolder> {
    /**
     * Base address that getUrl puts in front of relative image paths.
     */
    public static final String URL_HEAD = com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example");
    private int width;

    public ProductAddDescriptionAdapter(List<StoreGoodsDescriptionBean> data) {
        super(R.layout.item_product_add_description, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsDescriptionBean item) {
        // Row image width in pixels; it is refreshed on each bind and read by the load callback
        // when it scales the bitmap.
        width = ScreenUtils.getScreenWidth(mContext);

        EditText etContent = helper.getView(R.id.et_content);
        ImageView imageView = helper.getView(R.id.iv_img);
        View vText = helper.getView(R.id.v_text);
        View vImage = helper.getView(R.id.v_image);

        // Every part is made visible first, so a recycled row never keeps a part hidden for a
        // previous item.
        vText.setVisibility(View.VISIBLE);
        vImage.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setTag(R.id.iv_img, item);
        // The watcher left by the previous bind must be removed, or edits here would also
        // overwrite the content of the item this row showed before.
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (!TextUtils.isEmpty(item.getImage())) {
            vText.setVisibility(View.GONE);
            Glide.with(mContext).asBitmap()
                    .load(getUrl(item.getImage()))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Glide delivers asynchronously; if the row has since been rebound to
                            // another item, this bitmap is discarded.
                            if (imageView.getTag(R.id.iv_img) != item) {
                                return;
                            }
                            Log.e(TAG, "onResourceReady: _________________________xxx");
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = width;
                            // Height keeps the bitmap's aspect ratio at full width, e.g. width
                            // 1080 and an 800x600 bitmap give 1080 * 0.75 = 810.
                            layoutParams.height = (int) (width * ((float) resource.getHeight() / (float) resource.getWidth()));
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (imageView.getTag(R.id.iv_img) != item) {
                                return;
                            }
                            imageView.setVisibility(View.GONE);
                        }
                    });


        } else {
            etContent.setText(item.getContent());
            vImage.setVisibility(View.GONE);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is written straight into the item, so the adapter's data list holds
                // the current text.
                item.setContent(s.toString());
            }
        };
        etContent.addTextChangedListener(watcher);
        etContent.setTag(R.id.et_content, watcher);
        helper.addOnClickListener(R.id.tv_removeText);
        helper.addOnClickListener(R.id.tv_removeImage);
    }

    /**
     * Builds a full image URL. Empty input gives URL_HEAD. A value containing http is treated as
     * absolute and only has a doubled host prefix collapsed. A relative path is joined to
     * URL_HEAD, e.g. goods/a.jpg becomes URL_HEAD + /goods/a.jpg, while a path that already starts
     * with a backslash and slash is appended as it is.
     */
    private static String getUrl(String image) {
        if (TextUtils.isEmpty(image)) {
            return URL_HEAD;
        } else {
            if (image.contains("http")) {
                String s = "http://203.0.113.10/http://203.0.113.10/";
                if (image.contains(s)) {
                    return image.replace(s, "http://203.0.113.10/");
                } else {
                    return image;
                }
            } else {
                if (image.startsWith("\\/")) {
                    return URL_HEAD + image;
                } else {
                    return URL_HEAD + "/" + image;
                }
            }
        }
    }
}
