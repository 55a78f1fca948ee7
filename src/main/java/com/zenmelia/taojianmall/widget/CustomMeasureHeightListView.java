package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view that shows all of its rows inside a scrolling parent: it measures itself as tall as
 * its whole content instead of scrolling.
 */
public class CustomMeasureHeightListView extends ListView {

    public CustomMeasureHeightListView(Context context) {
        super(context);
    }

    public CustomMeasureHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMeasureHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
