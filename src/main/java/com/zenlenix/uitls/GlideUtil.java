package com.zenlenix.uitls;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading with Glide. The model may be a url, a file path or a drawable id. An int after the
 * view is a drawable id (shown while loading and on failure) when it is a resource id; a small
 * number is a corner radius in dp instead.
 */
public class GlideUtil {

    /** Resource ids are packed as 0xPPTTEEEE, so any real id is above this. */
    private static final int MIN_RES_ID = 0x01000000;

    public static void showImageView(Object model, ImageView imageView) {
        load(model, imageView, new RequestOptions());
    }

    public static void showImageView(Object model, ImageView imageView, int placeholderOrRadius) {
        load(model, imageView, withInt(new RequestOptions(), placeholderOrRadius, imageView));
    }

    /**
     * Center-cropped with slightly rounded corners.
     */
    public static void showRect(Object model, ImageView imageView) {
        load(model, imageView, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp(imageView, 4))));
    }

    public static void showRect(Object model, ImageView imageView, int placeholderOrRadius) {
        RequestOptions options;
        if (placeholderOrRadius >= MIN_RES_ID) {
            options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(dp(imageView, 4)))
                    .placeholder(placeholderOrRadius).error(placeholderOrRadius);
        } else {
            options = new RequestOptions().transforms(new CenterCrop(),
                    new RoundedCorners(Math.max(1, dp(imageView, placeholderOrRadius))));
        }
        load(model, imageView, options);
    }

    /**
     * A round head picture.
     */
    public static void showHead(Object model, ImageView imageView) {
        load(model, imageView, new RequestOptions().transform(new CircleCrop()));
    }

    public static void showHead(Object model, ImageView imageView, int placeholder) {
        load(model, imageView, new RequestOptions().transform(new CircleCrop()).placeholder(placeholder).error(placeholder));
    }

    /**
     * The splash picture, shown as it is without a placeholder.
     */
    public static void showSplash(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions().dontAnimate());
    }

    private static RequestOptions withInt(RequestOptions options, int value, ImageView imageView) {
        if (value >= MIN_RES_ID) {
            return options.placeholder(value).error(value);
        }
        return options.transform(new RoundedCorners(Math.max(1, dp(imageView, value))));
    }

    private static int dp(ImageView view, int dp) {
        float density = view.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private static void load(Object model, ImageView imageView, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }
}
