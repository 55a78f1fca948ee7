/*
 * Keeps an activity's content above the soft keyboard by checking, on every layout pass, the
 * visible part of the window and setting the first content child's height to fit it. The
 * constructor registers the listener and keeps the child and its FrameLayout params, which every
 * later pass shares along with the last seen usable height.
 */
package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * For full-screen activities, where adjustResize does not work: shrinks the content view to the
 * part of the window left visible by the soft keyboard, and restores it when the keyboard goes.
 */
public class SoftHideKeyBoardUtil {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // With no content child there is nothing to resize, and no listener is added.
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // Any other layout params type leaves frameLayoutParams null, and every layout pass then
        // returns at once.
        if (mChildOfContent.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {
        if (frameLayoutParams == null) {
            return;
        }
        int usableHeightNow = computeUsableHeight();
        // Resizing only when the height changed keeps the requestLayout below from setting off an
        // endless chain, since each relayout fires onGlobalLayout again.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height counts as the keyboard. With root
            // 1920 and a visible bottom of 1100, the difference is 820 > 480, so the height
            // becomes 1100; a smaller loss restores the full height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is measured from the window's top, so it equals the room left for a child that
        // starts there, whatever r.top is.
        return r.bottom;
    }
}
