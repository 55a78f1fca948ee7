package com.zenmelia.taojianmall.util;

import android.content.Context;

/**
 * Screen width in pixels (same as {@link ScreenUtil#getScreenWidth}).
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }
}
