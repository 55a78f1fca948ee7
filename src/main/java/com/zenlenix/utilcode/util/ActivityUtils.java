package com.zenlenix.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenlenix.baseapp.BaseApplication;

/**
 * Starts activities from places that hold no Activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(context, clz);
        // Started from the application context, so it needs its own task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
