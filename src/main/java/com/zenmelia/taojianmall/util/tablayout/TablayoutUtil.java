/*
 * Shrinks TabLayout tab views to the width of their titles. reflex posts its work to run later and
 * takes the tab strip, which is the TabLayout's first child, a LinearLayout. For each tab,
 * findText searches depth-first for the first TextView, and the tab's width and side margins are
 * then set from it.
 */
package com.zenmelia.taojianmall.util.tablayout;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Makes each tab of a TabLayout as wide as its text, with a 10 dp gap on both sides, so the
 * indicator line is only as long as the title.
 */
public class TablayoutUtil {

    public static void reflex(final TabLayout tabLayout) {
        // Posting runs this later on the UI thread, when the tabs normally have sizes; widths read
        // straight away could still be 0.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                // Converts 10 dp to pixels with rounding: at density 2.75, 10 * 2.75 + 0.5 = 28.0,
                // giving 28 px.
                int dp10 = (int) (10 * tabLayout.getResources().getDisplayMetrics().density + 0.5f);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    TextView mTextView = findText(tabView);
                    // Clearing the padding keeps the tab from being wider than its text.
                    tabView.setPadding(0, 0, 0, 0);
                    int width = mTextView == null ? tabView.getWidth() : mTextView.getWidth();
                    // A text view that has not been laid out yet is measured with spec 0
                    // (UNSPECIFIED, size 0), so its natural text width is used.
                    if (width == 0 && mTextView != null) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Returns the first TextView in a depth-first walk, or null when there is none; in that case
     * the tab keeps its own current width.
     */
    private static TextView findText(View tabView) {
        if (tabView instanceof TextView) {
            return (TextView) tabView;
        }
        if (tabView instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) tabView;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
