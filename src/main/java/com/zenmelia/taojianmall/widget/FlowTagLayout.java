/*
 * Builds one child view per adapter item in reloadData, which runs on setAdapter and on every data
 * change, so any change drops all views and all selections. onMeasure and onLayout share one
 * wrapping rule: a child goes on the current row unless its width with margins would pass the
 * inner width and the row already holds a child. mCheckedTagArray maps positions to checked state
 * and is what onTagClick reports, and the child views' selected flags mirror it.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags from a ListAdapter laid out in rows that wrap at the layout's width. Check modes:
 * {@link #FLOW_TAG_CHECKED_NONE} (taps are not selections), {@link #FLOW_TAG_CHECKED_SINGLE}
 * (one tag at a time; tapping it again clears it), {@link #FLOW_TAG_CHECKED_MULTI}. Each tap
 * reports the position and the selected positions to the OnTagSelectListener; selected tag views
 * are marked with setSelected(true).
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Checked state by adapter position; positions equal child indices because reloadData adds one
     * child per item, in order.
     */
    private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int available = sizeWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild accounts for this layout's padding but not the child's margins, which
            // are added by hand below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it is non-empty, so a tag wider than the layout gets a row of
            // its own instead of leaving an empty row. Example: inner width 300 and children 120,
            // 120 and 100 wide give rows of 240 and 100, so the content width is 240.
            if (lineWidth + childWidth > available && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so it is added here together with the
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY uses the given size, AT_MOST caps the content width at the given size, and
        // UNSPECIFIED takes the content width. The height is the content height unless its mode is
        // EXACTLY.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : Math.min(width, modeWidth == MeasureSpec.AT_MOST ? sizeWidth : width),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's coordinates; a row is full when a child's outer right edge,
        // margin included, would pass it.
        int available = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Since left starts at the left padding, this is onMeasure's test, and rows break at
            // the same tags when the laid-out width equals the measured inner width. The first
            // child on a row is never moved down.
            if (left + lp.leftMargin + cw + lp.rightMargin > available && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + cw, ct + ch);
            // Moves left past the child's full width with margins; the row's height is the tallest
            // child plus its margins.
            left += cw + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, ch + lp.topMargin + lp.bottomMargin);
        }
    }

    /**
     * These four overrides make every child carry MarginLayoutParams, which onMeasure and onLayout
     * cast to.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The old adapter's observer is removed first so that adapter can no longer rebuild this
     * layout. A null adapter just empties the layout.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    /**
     * Changing the mode does not rebuild the views; it applies to later taps and to the next
     * reloadData.
     */
    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /** Clears every selection. */
    public void clearAllOption() {
        // The listener is not told about this.
        mCheckedTagArray.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    /**
     * Selections are cleared on every reload, so initial selections come only from an adapter that
     * implements OnInitSelectedPosition.
     */
    private void reloadData() {
        removeAllViews();
        mCheckedTagArray.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // Views are always created fresh with a null convertView, since all old ones were
            // removed.
            final View childView = mAdapter.getView(i, null, this);
            boolean selected = mTagCheckMode != FLOW_TAG_CHECKED_NONE
                    && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i);
            // In single mode only the first position the adapter reports as selected is kept; e.g.
            // if positions 1 and 3 are reported, only 1 stays checked.
            if (selected && mTagCheckMode == FLOW_TAG_CHECKED_SINGLE && selectedCount() > 0) {
                selected = false;
            }
            mCheckedTagArray.put(i, selected);
            childView.setSelected(selected);
            LayoutParams lp = childView.getLayoutParams();
            // A view with no layout params, or with params of another kind, gets wrap-content
            // MarginLayoutParams so the casts in measure and layout hold.
            addView(childView, lp instanceof MarginLayoutParams ? lp
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The listener captures the position and the view, which stay paired until the next
            // reload replaces both.
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position, childView);
                }
            });
        }
    }

    private int selectedCount() {
        int n = 0;
        for (int i = 0; i < mCheckedTagArray.size(); i++) {
            if (mCheckedTagArray.valueAt(i)) {
                n++;
            }
        }
        return n;
    }

    private void onTagClick(int position, View childView) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Read before the clearing below, so tapping the checked tag unchecks it and leaves
            // nothing selected.
            boolean wasChecked = mCheckedTagArray.get(position);
            // Clears by child index, which equals the adapter position.
            for (int k = 0; k < getChildCount(); k++) {
                mCheckedTagArray.put(k, false);
                getChildAt(k).setSelected(false);
            }
            if (!wasChecked) {
                mCheckedTagArray.put(position, true);
                childView.setSelected(true);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            // Missing entries read as false, so the first tap on a tag checks it.
            boolean checked = !mCheckedTagArray.get(position);
            mCheckedTagArray.put(position, checked);
            childView.setSelected(checked);
        }
        // Positions are collected in ascending order. The listener is called in every mode,
        // including NONE, where the tap itself changes nothing.
        if (mOnTagSelectListener != null) {
            List<Integer> selectedList = new ArrayList<>();
            for (int k = 0; k < getChildCount(); k++) {
                if (mCheckedTagArray.get(k)) {
                    selectedList.add(k);
                }
            }
            mOnTagSelectListener.onItemSelect(this, position, selectedList);
        }
    }
}
