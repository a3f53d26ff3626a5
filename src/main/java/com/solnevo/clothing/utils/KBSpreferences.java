/*
 * Saves app settings and login fields as key-value pairs in one private SharedPreferences file,
 * through paired static setters and getters that share one cached handle. initPreferences must run
 * first to create that handle. Each setter then opens an editor, stores one key and commits
 * synchronously, while each getter reads its key with a fixed default. Getters also return that
 * default when the handle is still null, so an uninitialized store reads the same as a missing
 * key. Setters use the handle directly and need initialization to have happened.
 */
package com.solnevo.clothing.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Has only static members and no instance state, so every caller in the process reads and writes
 * the same stored values.
 */
public class KBSpreferences {
    /**
     * Name of the preferences file. Changing it points all accessors at a different file, so
     * values saved under the old name would no longer be read.
     */
    private static final String mPreferencesName = "KBSpreferences";

    /**
     * Cached handle shared by all accessors. It stays null until initPreferences runs and is never
     * reset afterwards.
     */
    private static SharedPreferences mSp;

    /**
     * Only the first call, made while the handle is null, opens the file; later calls keep the
     * existing handle and ignore their context. MODE_PRIVATE keeps the file private to this app.
     */
    public static void initPreferences(Context context) {
        if (null == mSp) {
            mSp = context.getSharedPreferences(mPreferencesName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Stores the value under print_font. The matching getter defaults to 1, so writing 1 reads the
     * same as never writing.
     */
    public static void setPringFont(int net) {
        // mSp must already be set by initPreferences; otherwise this dereference throws a
        // NullPointerException, as in every setter below.
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("print_font", net);
        // commit writes to disk on the calling thread and returns only after the write. A getter
        // called next, or after a process restart, sees the new value.
        editor.commit();
    }

    /**
     * Returns 1 both before initialization and when print_font has never been stored.
     */
    public static int getPringFont() {
        if (null != mSp) {
            return mSp.getInt("print_font", 1);
        }

        return 1;
    }

    public static void setUserSave(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("login_save", net);
        editor.commit();
    }

    /**
     * Defaults to 0 when login_save is absent or the store is uninitialized; after setUserSave(1)
     * this returns 1.
     */
    public static int getUserSave() {
        if (null != mSp) {
            return mSp.getInt("login_save", 0);
        }

        return 0;
    }

    public static void setUserNum(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("user_num", net);
        editor.commit();
    }

    /**
     * The fallback is an empty string, not null, so callers can test length or compare without a
     * null check.
     */
    public static String getUserNum() {
        if (null != mSp) {
            return mSp.getString("user_num", "");
        }

        return "";
    }

    /**
     * Uses the separate key user_pwd, so the number and password are saved by two independent
     * commits and can briefly disagree between them.
     */
    public static void setUserPwd(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("user_pwd", net);
        editor.commit();
    }

    public static String getUserPwd() {
        if (null != mSp) {
            return mSp.getString("user_pwd", "");
        }

        return "";
    }

    /**
     * yun_user_num and yun_user_pwd are distinct from user_num and user_pwd, so the two pairs of
     * values never overwrite each other.
     */
    public static void setYunUserNum(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("yun_user_num", net);
        editor.commit();
    }

    public static String getYunUserNum() {
        if (null != mSp) {
            return mSp.getString("yun_user_num", "");
        }

        return "";
    }

    public static void setYunUserPwd(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("yun_user_pwd", net);
        editor.commit();
    }

    public static String getYunUserPwd() {
        if (null != mSp) {
            return mSp.getString("yun_user_pwd", "");
        }

        return "";
    }

    public static void setEnterpriseName(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("enterprise_name", net);
        editor.commit();
    }

    public static String getEnterpriseName() {
        if (null != mSp) {
            return mSp.getString("enterprise_name", "");
        }

        return "";
    }

    /**
     * Integer ids and their names (enterprise, warehouse, customer, pay type) sit under separate
     * keys and are written by separate commits. Setting an id does not update its name, so callers
     * must set both to keep them matching.
     */
    public static void setEnterpriseId(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("enterprise_id", net);
        editor.commit();
    }

    /**
     * Returns 0 when no enterprise id has been stored, the same value as an uninitialized store.
     */
    public static int getEnterpriseId() {
        if (null != mSp) {
            return mSp.getInt("enterprise_id", 0);
        }

        return 0;
    }

    public static void setWarehouseId(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("warehouse_id", net);
        editor.commit();
    }

    public static int getWarehouseId() {
        if (null != mSp) {
            return mSp.getInt("warehouse_id", 0);
        }

        return 0;
    }

    /**
     * Pairs with setWarehouseId by convention only; nothing here links the two keys.
     */
    public static void setWarehouseName(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("warehouse_name", net);
        editor.commit();
    }

    public static String getWarehouseName() {
        if (null != mSp) {
            return mSp.getString("warehouse_name", "");
        }

        return "";
    }

    public static void setCustomerId(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("customer_id", net);
        editor.commit();
    }

    public static int getCustomerId() {
        if (null != mSp) {
            return mSp.getInt("customer_id", 0);
        }

        return 0;
    }

    public static void setCustomerName(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("customer_name", net);
        editor.commit();
    }

    public static String getCustomerName() {
        if (null != mSp) {
            return mSp.getString("customer_name", "");
        }

        return "";
    }

    public static void setPayTypeId(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("paytype_id", net);
        editor.commit();
    }

    public static int getPayTypeId() {
        if (null != mSp) {
            return mSp.getInt("paytype_id", 0);
        }

        return 0;
    }

    public static void setPayTypeName(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("paytype_name", net);
        editor.commit();
    }

    public static String getPayTypeName() {
        if (null != mSp) {
            return mSp.getString("paytype_name", "");
        }

        return "";
    }

    /**
     * Saves the caller's string unchanged under paytype_qr; no checks on format or length are made
     * here.
     */
    public static void setPayTypeQR(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("paytype_qr", net);
        editor.commit();
    }

    public static String getPayTypeQR() {
        if (null != mSp) {
            return mSp.getString("paytype_qr", "");
        }

        return "";
    }

    public static void setPrintLabel(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("print_label", net);
        editor.commit();
    }

    public static String getPrintLabel() {
        if (null != mSp) {
            return mSp.getString("print_label", "");
        }

        return "";
    }

    /**
     * The key is print_styles, which differs from print_ticket and now_print_style. Each of these
     * three keys is read only by its own getter.
     */
    public static void setPrintStyle(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("print_styles", net);
        editor.commit();
    }

    public static String getPrintStyle() {
        if (null != mSp) {
            return mSp.getString("print_styles", "");
        }

        return "";
    }

    public static void setPrintTicketStyle(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("print_ticket", net);
        editor.commit();
    }

    public static String getPrintTicketStyle() {
        if (null != mSp) {
            return mSp.getString("print_ticket", "");
        }

        return "";
    }

    public static void setPrintTicketStyleName(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("print_ticket_name", net);
        editor.commit();
    }

    public static String getPrintTicketStyleName() {
        if (null != mSp) {
            return mSp.getString("print_ticket_name", "");
        }

        return "";
    }

    /**
     * The getter treats a missing key as -1, so storing -1 here cannot be told apart from never
     * storing.
     */
    public static void setPrintTicketStyleId(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("print_ticket_id", net);
        editor.commit();
    }

    /**
     * The other int getters fall back to 0, but this one returns -1 when print_ticket_id is absent
     * or the store is uninitialized. A stored id of 0 therefore reads differently from an id that
     * was never set.
     */
    public static int getPrintTicketStyleId() {
        if (null != mSp) {
            return mSp.getInt("print_ticket_id", -1);
        }

        return -1;
    }

    /**
     * Each print flag here and in the setters below (exchange, check, move, sale, purchase) has
     * its own key and defaults to 0 in its getter.
     */
    public static void setSubPrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("sub_print", net);
        editor.commit();
    }

    public static int getSubPrint() {
        if (null != mSp) {
            return mSp.getInt("sub_print", 0);
        }

        return 0;
    }

    public static void setExchangePrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("exchange_print", net);
        editor.commit();
    }

    public static int getExchangePrint() {
        if (null != mSp) {
            return mSp.getInt("exchange_print", 0);
        }

        return 0;
    }

    public static void setCheckPrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("check_print", net);
        editor.commit();
    }

    /**
     * Returns the stored check_print value, or 0 if it is missing.
     */
    public static int getCheckPrint() {
        if (null != mSp) {
            return mSp.getInt("check_print", 0);
        }

        return 0;
    }


    public static void setMovePrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("move_print", net);
        editor.commit();
    }

    public static int getMovePrint() {
        if (null != mSp) {
            return mSp.getInt("move_print", 0);
        }

        return 0;
    }

    public static void setSalePrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("sale_print", net);
        editor.commit();
    }

    public static int getSalePrint() {
        if (null != mSp) {
            return mSp.getInt("sale_print", 0);
        }

        return 0;
    }

    public static void setPurchasePrint(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("purchase_print", net);
        editor.commit();
    }

    public static int getPurchasePrint() {
        if (null != mSp) {
            return mSp.getInt("purchase_print", 0);
        }

        return 0;
    }

    public static void setSeeStop(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("see_stop", net);
        editor.commit();
    }

    /**
     * see_stop defaults to 1, not 0, so a fresh install reads 1 until setSeeStop stores another
     * value.
     */
    public static int getSeeStop() {
        if (null != mSp) {
            return mSp.getInt("see_stop", 1);
        }

        return 1;
    }

    public static void setPrintSetNew(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("print_set_new", net);
        editor.commit();
    }

    /**
     * print_set_new also defaults to 1 when absent or uninitialized.
     */
    public static int getPrintSetNew() {
        if (null != mSp) {
            return mSp.getInt("print_set_new", 1);
        }

        return 1;
    }

    public static void setPtoductW(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("product_w", net);
        editor.commit();
    }

    /**
     * Defaults to 40 when product_w is missing. Before any setPtoductW call this returns 40; after
     * setPtoductW(50) it returns 50.
     */
    public static int getPtoductW() {
        if (null != mSp) {
            return mSp.getInt("product_w", 40);
        }

        return 40;
    }

    public static void setPtoductH(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("product_h", net);
        editor.commit();
    }

    /**
     * Defaults to 70 for product_h, separate from the default of 40 for product_w.
     */
    public static int getPtoductH() {
        if (null != mSp) {
            return mSp.getInt("product_h", 70);
        }

        return 70;
    }

    public static void setPayBindType(int net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("pay_bindtype", net);
        editor.commit();
    }

    /**
     * Returns 0 until setPayBindType has stored a value.
     */
    public static int getPayBindType() {
        if (null != mSp) {
            return mSp.getInt("pay_bindtype", 0);
        }

        return 0;
    }

    /**
     * Stores whatever string the caller builds under product_field; no parsing or validation
     * happens here, so the callers define its format.
     */
    public static void setProductFields(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("product_field", net);
        editor.commit();
    }

    public static String getProductFields() {
        if (null != mSp) {
            return mSp.getString("product_field", "");
        }

        return "";
    }

    /**
     * often_menu is likewise an opaque string. This class neither splits nor checks it.
     */
    public static void setOftenMenu(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("often_menu", net);
        editor.commit();
    }

    public static String getOftenMenu() {
        if (null != mSp) {
            return mSp.getString("often_menu", "");
        }

        return "";
    }


    /**
     * now_print_style is a separate key from print_styles and print_ticket, so setting it leaves
     * those two unchanged.
     */
    public static void setNowPrintStyle(String net) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("now_print_style", net);
        editor.commit();
    }

    /**
     * Returns an empty string until setNowPrintStyle has stored a value.
     */
    public static String getNowPrintStyle() {
        if (null != mSp) {
            return mSp.getString("now_print_style", "");
        }

        return "";
    }
}
