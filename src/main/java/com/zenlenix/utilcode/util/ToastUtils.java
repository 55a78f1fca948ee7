package com.zenlenix.utilcode.util;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenlenix.baseapp.BaseApplication;

/**
 * Toasts shown on the main thread with the application context. Each new toast replaces the one
 * still showing.
 */
public final class ToastUtils {

    private static Toast sToast;
    private static int sBgColor;
    private static boolean sHasBgColor = false;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Sets the background colour used by the following toasts.
     */
    public static void setBgColor(int backgroundColor) {
        sBgColor = backgroundColor;
        sHasBgColor = true;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // Empty messages (for example an empty server message) show nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Shown at once on the main thread; other threads hand it over to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, duration);
                }
            });
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
        View view = sToast.getView();
        if (sHasBgColor && view != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(sBgColor);
            view.setBackground(bg);
        }
        sToast.show();
    }
}
