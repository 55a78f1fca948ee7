/*
 * Reads and writes one private SharedPreferences file. setPreferences picks the typed put from the
 * value's runtime class. getPreferences reads back through getAll and turns any string with the
 * "obj:" prefix back into an object. setTotalScreen writes three screen metrics in a single edit.
 */
package com.zenmelia.taojianmall.util.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * App preferences ("taojian_preferences"). Booleans, ints, longs, floats and strings are kept as
 * they are; any other Serializable object (the logged-in User) as Base64 of its Java
 * serialisation. Storing null removes the key.
 */
public class PreferencesUtil {

    private static final String NAME = "taojian_preferences";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A value that matches none of these types and is not Serializable leaves the key unchanged. A
     * Double, being Serializable and not a Float, is stored as an "obj:" string rather than as a
     * float.
     */
    public static void setPreferences(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(value);
                oos.close();
                // NO_WRAP keeps the Base64 on one line. getPreferences treats any stored string
                // that starts with "obj:" as one of these serialised values.
                editor.putString(key, "obj:" + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
                // When serialisation fails, the old value under the key is removed rather than
                // kept.
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** The stored object (decoded when it was serialised); null when nothing is stored. */
    public static Object getPreferences(Context context, String key) {
        // getAll returns whatever type was stored, so no typed getter can throw ClassCastException
        // here. A missing key gives null.
        Object value = sp(context).getAll().get(key);
        if (value instanceof String && ((String) value).startsWith("obj:")) {
            try {
                // substring(4) drops the four-character "obj:" prefix before decoding.
                byte[] bytes = Base64.decode(((String) value).substring(4), Base64.NO_WRAP);
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
                Object o = ois.readObject();
                ois.close();
                return o;
            } catch (Exception e) {
                e.printStackTrace();
                // Bad Base64 data, or a stored object that can no longer be deserialised, gives
                // null instead of throwing.
                return null;
            }
        }
        return value;
    }

    public static boolean getBooleanPreferences(Context context, String key, boolean defValue) {
        Object value = sp(context).getAll().get(key);
        // A key stored as another type, e.g. the int 1, gives defValue instead of failing.
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** Remembers the screen width, height and density. */
    public static void setTotalScreen(Context context, int width, int height, float density) {
        sp(context).edit()
                .putInt("screen_width", width)
                .putInt("screen_height", height)
                .putFloat("screen_density", density)
                .apply();
    }
}
