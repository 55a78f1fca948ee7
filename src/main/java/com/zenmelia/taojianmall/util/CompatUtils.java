package com.zenmelia.taojianmall.util;

import android.content.Context;

/**
 * Density conversion used when sizing views in code.
 */
public class CompatUtils {

    /** dp to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
