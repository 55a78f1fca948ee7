/*
 * Keeps one wrapper per preferences file name in a static map, so every getInstance call with the
 * same name returns the same object over the same SharedPreferences file, and all reads and writes
 * go straight to that file.
 */
package com.zenlenix.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlenix.baseapp.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences helper. getInstance() uses the default file "spUtils"; getString returns ""
 * when the key is absent.
 */
public final class SPUtils {

    /**
     * Keyed by file name. Entries are only added, never removed, and the map is only touched
     * inside the synchronized getInstance.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = BaseApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * Synchronized so that two threads asking for a new name at the same time cannot both build a
     * wrapper and both store it.
     */
    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getString
        // right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
