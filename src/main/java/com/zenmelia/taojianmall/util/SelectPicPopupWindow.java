/*
 * Builds a bottom sheet for choosing between camera and gallery entirely in code, without a layout
 * file: a white vertical column of three full-width buttons. The caller's listener receives the
 * clicks of the first two buttons and tells them apart by view id, while the third button only
 * dismisses. show anchors the popup along the bottom of the parent's window.
 */
package com.zenmelia.taojianmall.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenmelia.taojianmall.R;

/**
 * Bottom popup with "拍照" (R.id.btn_take_photo), "从相册选择" (R.id.btn_pick_photo) and "取消"
 * (R.id.btn_cancel). The two choices go to the given click listener; cancel closes the popup.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Both choices share this one listener, which has to switch on the clicked view's id. The
        // popup stays open after these clicks unless the listener dismisses it.
        content.addView(button(context, R.id.btn_take_photo, "拍照", itemsOnClick));
        content.addView(button(context, R.id.btn_pick_photo, "从相册选择", itemsOnClick));
        content.addView(button(context, R.id.btn_cancel, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background drawable lets a touch outside the popup or the
        // back key close it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    private static Button button(Activity context, int id, String text, View.OnClickListener listener) {
        Button b = new Button(context);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(listener);
        b.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return b;
    }

    /** Shows the popup at the bottom of the parent's window. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
