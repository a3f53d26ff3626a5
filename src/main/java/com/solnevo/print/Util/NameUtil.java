/*
 * Holds one name for prefix tests; isStart is false for a null or empty name, while length needs a
 * non-null name.
 */
package com.solnevo.print.Util;

import android.text.TextUtils;

public class NameUtil {

    String printName;

    public NameUtil(String name) {
        printName = name;
    }

    public boolean isStart(String argu) {
        if (TextUtils.isEmpty(printName)) {
            return false;
        }
        return printName.indexOf(argu) == 0;
    }

    public int length() {
        return printName.length();
    }

}
