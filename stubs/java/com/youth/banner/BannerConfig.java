// Stand-in for the youth Banner library: only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** setBannerStyle: dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity: dots in the middle. */
    public static final int CENTER = 6;
}
