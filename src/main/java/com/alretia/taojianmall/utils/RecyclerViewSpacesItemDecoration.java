/*
 * Gives every RecyclerView item the same pixel offsets, read from a key-to-value map each time
 * getItemOffsets is called.
 */
package com.alretia.taojianmall.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Space around every item of a RecyclerView, in pixels, from a map with the keys
 * "top_decoration", "bottom_decoration", "left_decoration" and "right_decoration" (missing keys
 * mean 0).
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String TOP_DECORATION = "top_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";

    /**
     * Kept by reference and read on each layout pass, so later changes the caller makes to this
     * map affect later layouts.
     */
    private final Map<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> mSpaceValueMap) {
        // A null map is replaced by an empty one, so value() never reads from null and every side
        // gets 0.
        this.mSpaceValueMap = mSpaceValueMap == null ? new HashMap<String, Integer>() : mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same offsets apply to every item, first and last included; for example, top 10 and
        // bottom 10 leave 20 pixels between two neighbouring items in a vertical list.
        outRect.top = value(TOP_DECORATION);
        outRect.left = value(LEFT_DECORATION);
        outRect.right = value(RIGHT_DECORATION);
        outRect.bottom = value(BOTTOM_DECORATION);
    }

    private int value(String key) {
        // Unboxing a null Integer would throw, hence the check.
        Integer v = mSpaceValueMap.get(key);
        return v == null ? 0 : v;
    }
}
