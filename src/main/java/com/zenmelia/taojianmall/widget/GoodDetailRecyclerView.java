package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Recycler view of the goods picture details, the lower half of the goods page
 * ({@link PullUpToLoadMore}): while its first row is at the top it lets the parent take a
 * downward drag, so the page can slide back to the goods info.
 */
public class GoodDetailRecyclerView extends RecyclerView {

    private float lastY;

    public GoodDetailRecyclerView(Context context) {
        super(context);
    }

    public GoodDetailRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodDetailRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean pullingDown = ev.getY() > lastY;
                if (pullingDown && !canScrollVertically(-1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
