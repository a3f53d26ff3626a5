/*
 * Keeps the printer device and the login details in one private SharedPreferences file, through
 * static setters and getters that share a single cached instance. initPreferences must run before
 * any setter, because setters use mSp directly, while getters fall back to 0 or an empty string
 * when it is still null. Each setter calls commit, so the value is written before the call
 * returns.
 */
package com.solnevo.print.base;

import android.content.Context;
import android.content.SharedPreferences;

public class PrintPreferences {
    private static final String mPreferencesName = "KBSpreferences";
    /**
     * Shared by every static method and set only once, by initPreferences.
     */
    private static SharedPreferences mSp;

    /**
     * Only the first call takes effect; later calls, with any context, keep the instance already
     * cached.
     */
    public static void initPreferences(Context context) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(mPreferencesName,
                    Context.MODE_PRIVATE);
        }
    }

    public static void setDeviceType(int type) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("device_type", type);
        // commit writes synchronously; its boolean result is dropped, so callers get no success
        // flag.
        editor.commit();
    }

    public static int getDeviceType() {
        if (mSp != null) {
            // Returns 0 both when no type was ever stored and when initPreferences has not run
            // yet, so callers cannot tell these cases apart.
            return mSp.getInt("device_type", 0);
        } else {
            return 0;
        }
    }

    public static void setDeviceMac(String mac) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("device_mac", mac);
        editor.commit();
    }

    public static String getDeviceMac() {
        if (mSp != null) {
            // The empty-string default also covers a MAC that was never saved, the same as in the
            // other string getters below.
            return mSp.getString("device_mac", "");
        } else {
            return "";
        }
    }

    public static void setFirstOpen(int str) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("first_open", str);
        editor.commit();
    }

    public static int getFirstOpen() {
        if (mSp != null) {
            return mSp.getInt("first_open", 0);
        } else {
            return 0;
        }
    }

    public static void setUserNum(String str) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("user_num", str);
        editor.commit();
    }

    public static String getUserNum() {
        if (mSp != null) {
            return mSp.getString("user_num", "");
        } else {
            return "";
        }
    }

    public static void setUserPwd(String str) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("user_pwd", str);
        editor.commit();
    }

    public static String getUserPwd() {
        if (mSp != null) {
            return mSp.getString("user_pwd", "");
        } else {
            return "";
        }
    }

    public static void setUserSave(int str) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("user_save", str);
        editor.commit();
    }

    public static int getUserSave() {
        if (mSp != null) {
            return mSp.getInt("user_save", 0);
        } else {
            return 0;
        }
    }

}
