/*
 * Converts dp to pixels.
 */
package com.zenlenix.commonutils;

import android.content.Context;

/**
 * Unit conversion.
 */
public class MeasureUtil {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5, so 5 px.
        return (int) (dp * density + 0.5f);
    }
}
