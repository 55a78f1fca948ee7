package com.zenmelia.taojianmall.widget.moredatalist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Letter index of the brand list; the same view as the city lists' side bar
 * ({@link com.zenmelia.taojianmall.widget.SideBar}).
 */
public class SideBar extends com.zenmelia.taojianmall.widget.SideBar {

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
