/*
 * Offsets and drawing pick the same rows for a divider: both skip views with no adapter position
 * and the last adapter item, so the gap reserved below a row is where its strip is painted.
 */
package com.zenmelia.taojianmall.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows of a vertical RecyclerView: a line of dividerHeight pixels below
 * every row but the last, painted in the set color (transparent gap by default).
 */
public class ItemDecorationUtils extends RecyclerView.ItemDecoration {

    private float dividerHeight = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemDecorationUtils() {
        paint.setColor(0x00000000);
    }

    /**
     * The setters return this so they chain, e.g. new
     * ItemDecorationUtils().setDividerHeight(2).setColor(c).
     */
    public ItemDecorationUtils setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public ItemDecorationUtils setColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // count - 1 is the last item; with 5 items, positions 0 to 3 get a bottom offset and
        // position 4 none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = (int) dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The strip spans the width inside the padding and starts at the child's bottom edge,
        // inside the offset reserved below it.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            float top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
