/*
 * Wraps a content view and a menu view in one row and reveals the menu by scrolling the row
 * horizontally between x = 0 and the menu's measured width. SwipeListView feeds drag deltas to
 * swipe and calls settle on release, which animates to fully open or fully closed. The open flag
 * both records the state and selects which of the two Scrollers computeScroll reads, so animations
 * start through smoothOpenMenu or smoothCloseMenu, which set it first.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.Scroller;

/**
 * A list row that can slide left to uncover a menu (e.g. a delete button) on its right. The
 * content fills the row; the menu sits just right of it. SwipeListView drives the sliding.
 */
public class SwipeItemLayout extends ViewGroup {

    private final View contentView;
    private final View rightView;
    private final Scroller closeScroller;
    private final Scroller openScroller;
    private boolean open;

    public SwipeItemLayout(View contentView, View rightView, Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.rightView = rightView;
        Context context = contentView.getContext();
        // A null interpolator leaves the Scroller's default.
        closeScroller = closeInterpolator == null ? new Scroller(context) : new Scroller(context, closeInterpolator);
        openScroller = openInterpolator == null ? new Scroller(context) : new Scroller(context, openInterpolator);
        // AbsListView layout params, so the row can be returned from a list adapter.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentView);
        addView(rightView);
    }

    public View getContentView() {
        return contentView;
    }

    public View getRightView() {
        return rightView;
    }

    public int getMenuWidth() {
        return rightView.getMeasuredWidth();
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The content takes the full given width and its own natural height.
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = contentView.getMeasuredHeight();
        // The menu keeps its natural width but is forced to the content's height.
        rightView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        contentView.layout(0, 0, w, contentView.getMeasuredHeight());
        // The menu starts just past the right edge, so it is off screen at scrollX 0 and fully
        // visible at scrollX equal to its width.
        rightView.layout(w, 0, w + rightView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    /** Follows a horizontal drag of dx pixels (negative = to the left). */
    public void swipe(int dx) {
        // Subtracting dx turns a leftward drag into a larger scrollX, clamped to 0..menu width:
        // with a 200-pixel menu at scrollX 150, a 70-pixel left drag (dx = -70) gives 220, clamped
        // to 200.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx));
        scrollTo(x, 0);
    }

    /** Snaps open when slid at least half way, closed otherwise. */
    public void settle() {
        // With a 200-pixel menu, scrollX 100 or more opens and 99 closes.
        if (getScrollX() >= getMenuWidth() / 2) {
            smoothOpenMenu();
        } else {
            smoothCloseMenu();
        }
    }

    public void smoothOpenMenu() {
        open = true;
        // Animates over 250 ms from the current offset to the menu width.
        openScroller.startScroll(getScrollX(), 0, getMenuWidth() - getScrollX(), 0, 250);
        invalidate();
    }

    public void smoothCloseMenu() {
        open = false;
        // Animates over 250 ms from the current offset back to 0.
        closeScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    public void closeMenu() {
        open = false;
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // Only the Scroller matching open is stepped, so a close started during an opening takes
        // over from the next frame.
        if (open && openScroller.computeScrollOffset()) {
            scrollTo(openScroller.getCurrX(), 0);
            postInvalidate();
        } else if (!open && closeScroller.computeScrollOffset()) {
            scrollTo(closeScroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
