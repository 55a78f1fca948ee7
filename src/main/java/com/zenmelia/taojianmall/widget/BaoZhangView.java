/*
 * Builds the row in code from a check box, a name label that takes the remaining width and a price
 * label. The check box ignores touches, so a tap anywhere reaches the row's own click listener,
 * and the box changes only through setCheck. The listener receives the label's current text, not
 * an id.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One guarantee service row on the spec selection page: a check box, the service name and its
 * price. Tapping the row reports the service name to the OnBzClickListener.
 */
public class BaoZhangView extends LinearLayout {

    private CheckBox checkBox;
    private TextView tvName;
    private TextView tvPrice;
    private OnBzClickListener listener;

    public interface OnBzClickListener {
        void dianJi(String id);
    }

    public BaoZhangView(Context context) {
        this(context, null);
    }

    public BaoZhangView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        tvName = new TextView(context);
        tvName.setTextColor(Color.parseColor("#1c1c1c"));
        tvPrice = new TextView(context);
        tvPrice.setTextColor(Color.parseColor("#e83b2d"));
        addView(checkBox);
        // Width 0 with weight 1 gives the name all the space the check box and price leave, which
        // pushes the price to the right end.
        addView(tvName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvPrice);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Before setBaoZhangName is called, this passes an empty string.
                    listener.dianJi(tvName.getText().toString());
                }
            }
        });
    }

    public void setBaoZhangName(String name) {
        tvName.setText(name);
    }

    public void setBaoZhangPrice(String price) {
        // A null price clears the label, and any other value gets the ¥ sign in front, e.g. "15"
        // shows "¥15".
        tvPrice.setText(price == null ? "" : "¥" + price);
    }

    public void setCheck(boolean check) {
        checkBox.setChecked(check);
    }

    public void setOnBzClickListener(OnBzClickListener listener) {
        this.listener = listener;
    }
}
