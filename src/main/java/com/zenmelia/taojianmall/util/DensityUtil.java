/*
 * Converts between dp and pixels with the display density, adding 0.5 before truncating so
 * positive results round to the nearest pixel.
 */
package com.zenmelia.taojianmall.util;

import android.content.Context;

/**
 * dp / px conversion.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
