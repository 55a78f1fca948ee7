/*
 * Inflates the no_moredata layout into this LinearLayout and starts hidden, so a caller must make
 * it visible when it should show.
 */
package com.zenmelia.taojianmall.widget.reflash;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmelia.taojianmall.R;

/**
 * 已经没有更多
 */
public class NoMoreView extends LinearLayout {
    public NoMoreView(Context context) {
        super(context);
        View.inflate(context, R.layout.no_moredata, this);
        setVisibility(View.GONE);
    }
}
