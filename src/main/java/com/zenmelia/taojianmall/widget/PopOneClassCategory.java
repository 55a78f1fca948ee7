package com.zenmelia.taojianmall.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

/**
 * Drop-down menu of the order screens' "more" button (e.g. 消息 / 帮助 / 首页). Tapping the i-th
 * entry closes the menu and reports onClickListener(i, i + 3, label, "") to the listener, so
 * the code is 3 for the first entry, 4 for the second, and so on.
 */
public class PopOneClassCategory {

    private final PopupWindow popupWindow;
    private BtnOnClickListenter listener;

    public PopOneClassCategory(Activity activity, final String[] items) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#4c4c4c"));
        float density = activity.getResources().getDisplayMetrics().density;
        int padV = (int) (10 * density);
        int padH = (int) (20 * density);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView tv = new TextView(activity);
            tv.setText(items[i]);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(padH, padV, padH, padV);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onClickListener(position, position + 3, items[position], "");
                    }
                }
            });
            content.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickListener(BtnOnClickListenter listener) {
        this.listener = listener;
    }

    /** Shows the menu below the anchor, at its right end. */
    public void show(View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
