/*
 * Builds a horizontal chat title bar in code: a 48dp square left image, a single-line title, an
 * online-state label that fills the remaining width, and a 48dp right image inside a FrameLayout.
 * The state field mirrors the label text so getState needs no parsing. The constructor ends with
 * setState(false), so the peer shows as offline until told otherwise.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Chat title bar: a back image on the left, the title with the peer's online state, and an
 * image on the right.
 */
public class EaseTitleBar extends LinearLayout {
    private ImageView leftImage;
    private TextView titleView;
    private TextView stateView;
    private FrameLayout rightLayout;
    private ImageView rightImage;
    private boolean state;

    public EaseTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One 48dp size is used for both images and the right frame; at density 3 this is 144 px.
        int size = dp(48);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImage, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateView = new TextView(context);
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        stateView.setPadding(dp(6), 0, 0, 0);
        // Width 0 with weight 1 makes the state label take the spare width, which pushes the right
        // frame to the end edge.
        addView(stateView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightLayout = new FrameLayout(context);
        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightLayout.addView(rightImage, new FrameLayout.LayoutParams(size, size));
        addView(rightLayout, new LayoutParams(size, size));
        setState(false);
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 6dp at density 1.75 is 10.5, which becomes 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Shows whether the peer is online.
     */
    public void setState(boolean online) {
        state = online;
        stateView.setText(online ? "(在线)" : "(离线)");
    }

    public boolean getState() {
        return state;
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightLayoutVisibility(int visibility) {
        // Hiding the frame also hides the image inside it.
        rightLayout.setVisibility(visibility);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        // The left listener is set on the image itself, while the right one goes on the
        // surrounding frame.
        leftImage.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
