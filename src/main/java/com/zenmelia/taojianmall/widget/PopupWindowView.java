package com.zenmelia.taojianmall.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Prompt shown in the middle of the screen over a form: the content view in a focusable popup
 * of width w and height h, placed over the window of the given field. The host closes it with
 * popupWindowDismiss() and may listen to its dismissal through getwindow().
 */
public class PopupWindowView {

    private final PopupWindow popupWindow;

    /**
     * @param type 1 shows the popup right away; other values only build it.
     */
    public PopupWindowView(Activity activity, int w, int h, View view, final EditText editText, int type) {
        popupWindow = new PopupWindow(view, w, h, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOutsideTouchable(false);
        if (type == 1) {
            final View parent = editText != null ? editText : activity.getWindow().getDecorView();
            parent.post(new Runnable() {
                @Override
                public void run() {
                    if (parent.getWindowToken() != null) {
                        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
    }

    public PopupWindow getwindow() {
        return popupWindow;
    }

    public void popupWindowDismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
