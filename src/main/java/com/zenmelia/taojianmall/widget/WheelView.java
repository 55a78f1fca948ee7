/*
 * A vertical scroll view that stacks one fixed-height text row per item in a LinearLayout. It pads
 * the rows with offset blank rows at each end, so the first and last real items can sit in the
 * middle of the visible window. While scrolling, onScrollChanged maps the scroll position to
 * selectedIndex and recolours the rows. When the finger lifts, a delayed smooth scroll snaps to
 * that index's row. selectedIndex is shared by scrolling, setSeletion and getCurrentString, and is
 * counted without the blank rows.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column text wheel: shows offset * 2 + 1 rows, the middle one being the selection, and
 * snaps to a row when a scroll ends. setSeletion may come before setItems; it is applied once
 * the items are set.
 */
public class WheelView extends ScrollView {

    /**
     * Holds one TextView per entry of items, blanks included, so child index i matches items index
     * i.
     */
    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    /**
     * Number of blank rows at each end; it is read in setItems, so it must be set before that
     * call.
     */
    private int offset = 1;
    private int displayItemCount;
    /**
     * Index among the real items; its row is child selectedIndex + offset.
     */
    private int selectedIndex = 0;
    /**
     * Row height in pixels (40dp converted in init), so scroll position t relates to row index as
     * t = index * itemHeight.
     */
    private int itemHeight = 0;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        // The list is copied into a new one; a null list gives only blank rows.
        items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }
        // With offset 1, items [A, B] become ["", A, B, ""].
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Height is only forced when layout params already exist; otherwise it is left to the
        // layout.
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * displayItemCount;
            setLayoutParams(getLayoutParams());
        }
        // items.size() - offset * 2 is the real item count, so a selection set earlier that falls
        // outside it resets to the first item.
        if (selectedIndex >= items.size() - offset * 2) {
            selectedIndex = 0;
        }
        refreshItemView();
        // Posted so the scroll runs after the new rows are laid out; the offset rows above row
        // selectedIndex + offset put it in the middle.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public List<String> getItems() {
        return items;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void refreshItemView() {
        int position = selectedIndex + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(i == position ? Color.parseColor("#0288ce") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Guards against dividing by a zero height and against an empty list.
        if (itemHeight == 0 || items.isEmpty()) {
            return;
        }
        // Nearest row: with itemHeight 120 and t 170, round(1.42) gives 1.
        int index = Math.round(t / (float) itemHeight);
        // Largest real index: two real items with offset 1 give size 4, so max = 4 - 2 - 1 = 1.
        int max = Math.max(0, items.size() - offset * 2 - 1);
        selectedIndex = Math.max(0, Math.min(max, index));
        refreshItemView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // selectedIndex is read when the runnable runs, 150 ms after the finger lifts, so it
            // reflects the scroll position at that moment.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selectedIndex * itemHeight);
                }
            }, 150);
        }
        return result;
    }

    /** Selects the item at position (counted without the blank offset rows). */
    public void setSeletion(int position) {
        // Negative positions become 0; with no items yet the value is kept and checked later in
        // setItems.
        selectedIndex = Math.max(0, position);
        if (!items.isEmpty()) {
            refreshItemView();
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selectedIndex * itemHeight);
                }
            });
        }
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    /** Text of the selected item ("" when there are no items). */
    public String getCurrentString() {
        // Skips the leading blank rows; an out-of-range position returns "".
        int position = selectedIndex + offset;
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
}
