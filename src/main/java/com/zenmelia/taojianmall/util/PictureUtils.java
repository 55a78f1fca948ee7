package com.zenmelia.taojianmall.util;

import android.app.Activity;

/**
 * Camera-or-gallery choice for the parts query screen; same request codes and camera file as
 * {@link PictureUtils2} (1 camera, 2 gallery).
 */
public class PictureUtils {

    public static void doPickPhotoAction(Activity activity) {
        PictureUtils2.doPickPhotoAction(activity, false, false);
    }
}
