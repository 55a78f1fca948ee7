package com.zenmelia.pageindicator.view.indicator;

/**
 * Pairs a tab indicator with a ViewPager. The app only declares a field of this type (MyOrderActivity)
 * and never creates one, so no members are needed.
 */
public class IndicatorViewPager {
}
