/*
 * Static settings access over the "mv_utils" SharedPreferences file. getInstance re-binds the
 * shared preferences from the application context, and the put and get methods use them directly.
 * Booleans and integers keep their own types, while every other value is stored as a string.
 */
package com.solnevo.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings of the base library, kept in the SharedPreferences file "mv_utils".
 * getInstance must run first (BaseApplication.onCreate does it).
 */
public class MVUtils {

    private static MVUtils instance;
    /**
     * The static accessors all read this field, so calling one before getInstance throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    public static MVUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MVUtils();
        }
        preferences = context.getApplicationContext().getSharedPreferences("mv_utils", Context.MODE_PRIVATE);
        return instance;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, but the new value is visible to reads at once.
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key returns an empty string, not null.
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
