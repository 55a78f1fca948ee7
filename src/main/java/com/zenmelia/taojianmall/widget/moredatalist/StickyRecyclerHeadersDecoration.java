/*
 * A RecyclerView item decoration. getItemOffsets reserves space above the first row of each
 * section, and onDrawOver draws header views over the list. Header views are created and bound
 * through the adapter, measured against the list width and laid out unattached. They are then
 * cached in mHeaderViews by header id, so rows with the same id share one view. A header id counts
 * as new when it differs from the previous position's id. The topmost visible row always has its
 * section header drawn at the top, and the next section's header pushes it up as it comes near.
 */
package com.zenmelia.taojianmall.widget.moredatalist;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Section headers for a vertical RecyclerView: the first row of each section gets its header
 * drawn above it, and the header of the section at the top stays pinned until the next section's
 * header pushes it up. Headers are cached by id; invalidateHeaders() drops the cache after a data
 * change.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Keyed by header id; each view is measured only once, so a header whose content changes needs
     * invalidateHeaders.
     */
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Only section starts get space, equal to their header's measured height.
        if (position != RecyclerView.NO_POSITION && hasNewHeader(position)) {
            View header = getHeader(parent, position);
            outRect.top = header.getHeight();
        }
    }

    private boolean hasNewHeader(int position) {
        // Positions outside the adapter have no header.
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return false;
        }
        long headerId = mAdapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        // Ids [1, 1, 2] give new headers at positions 0 and 2 only.
        return position == 0 || headerId != mAdapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        // The header is bound with the position of the row that first requests it.
        long key = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(key);
        if (header == null) {
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width is exact to the list width and height is unlimited, so the header takes its
            // wrap-content height; getChildMeasureSpec subtracts the list's padding.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at 0,0 because it is never attached; drawing later translates the canvas
            // into place.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (parent.getWidth() > 0) {
                // Not cached before the list has its size, so it is measured again then.
                mHeaderViews.put(key, header);
            }
        }
        return header;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        if (childCount <= 0 || mAdapter.getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(itemView);
            if (position == RecyclerView.NO_POSITION || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            // The first visible child draws its section's header even when it is not the section
            // start, which is what pins the header.
            boolean first = i == 0;
            if (first || hasNewHeader(position)) {
                View header = getHeader(parent, position);
                // Drawn just above its row, in the space reserved by getItemOffsets.
                int top = itemView.getTop() - header.getHeight();
                if (first) {
                    // Clamped at 0 so the pinned header stays in view while its section is
                    // visible.
                    top = Math.max(0, top);
                    // The next section's header pushes this one up.
                    for (int j = 1; j < childCount; j++) {
                        View next = parent.getChildAt(j);
                        int nextPos = parent.getChildAdapterPosition(next);
                        if (nextPos != RecyclerView.NO_POSITION && hasNewHeader(nextPos)
                                && mAdapter.getHeaderId(nextPos) != mAdapter.getHeaderId(position)) {
                            int nextHeaderTop = next.getTop() - getHeader(parent, nextPos).getHeight();
                            // With header height 60 and the next header's top at 40, top becomes
                            // min(0, 40 - 60) = -20, so the pinned header slides up by 20 pixels.
                            if (nextHeaderTop < header.getHeight()) {
                                top = Math.min(top, nextHeaderTop - header.getHeight());
                            }
                            // Only the nearest following section start is considered.
                            break;
                        }
                    }
                }
                canvas.save();
                // Header x is the list's left padding, matching the padding subtracted when it was
                // measured.
                canvas.translate(parent.getPaddingLeft(), top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** Drops the cached headers so they are built again from the adapter. */
    public void invalidateHeaders() {
        mHeaderViews.clear();
    }
}
