package com.zenlenix.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Base application: keeps the application context for code that has no Context of its own.
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
