package com.alretia.taojianmall.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit the width: the app's own flow layout, under the name these screens use.
 */
public class FlowLayout extends com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
