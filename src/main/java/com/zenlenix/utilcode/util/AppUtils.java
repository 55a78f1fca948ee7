package com.zenlenix.utilcode.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zenlenix.baseapp.BaseApplication;

/**
 * Facts about the installed app.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Returns the versionName of this app, or null when it cannot be read.
     */
    public static String getAppVersionName() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
