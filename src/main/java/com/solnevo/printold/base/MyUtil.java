/*
 * Static helpers for dp-to-pixel conversion, for regex checks of integer and decimal strings, and
 * for a length check of input by code type that shows a Toast when the check fails.
 */
package com.solnevo.printold.base;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MyUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, so 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Accepts an optional sign followed by digits, so "+12" and "-7" match while "1.0", "1e3",
     * null and "" do not.
     */
    public static boolean isInteger(String value) {
        if (value != null && !"".equals(value)) {
            Pattern pattern = Pattern
                    .compile("^[-\\+]?[\\d]+$");
            return pattern.matcher(value).matches();
        } else {
            return false;
        }

    }

    public static boolean isDouble(String value) {
        // A lone "." is rejected here as well as by the pattern.
        if (value != null && !"".equals(value) && !".".equals(value)) {
            // Accepts "3", "3.", "3.14" and ".5" with an optional sign; "-." and exponent forms
            // fail.
            Pattern pattern = Pattern
                    .compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
            return pattern.matcher(value).matches();
        } else {
            return false;
        }

    }


    /**
     * @param number  输入的内容
     * @param type    编码类型
     */
    public static boolean isCoding(Context context, String number, int type) {
        // Each message sits at the index of its type; entries 0–3 are never shown, because those
        // types use their own over-length message.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("请输入内容");
        arrayList.add("请输入内容");
        arrayList.add("请输入内容");
        arrayList.add("请输入内容");
        arrayList.add("请输8位数字");
        arrayList.add("请输13位数字");
        arrayList.add("请输11位数字");
        arrayList.add("请输14位数字");


        // number must be non-null for types 0–7; any other type returns true unchecked. Only the
        // length is tested, not the characters: type 5 with 12 characters shows the 13-digit
        // message and returns false.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (number.length() > 100) {
                    Toast.makeText(context, "内容过长请重新编辑", Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case 4:
                if (number.length() != 8) {
                    Toast.makeText(context, arrayList.get(type), Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case 5:
                if (number.length() != 13) {
                    Toast.makeText(context, arrayList.get(type), Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case 6:
                if (number.length() != 11) {
                    Toast.makeText(context, arrayList.get(type), Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
            case 7:
                if (number.length() != 14) {
                    Toast.makeText(context, arrayList.get(type), Toast.LENGTH_SHORT).show();
                    return false;
                }
                break;
        }

        return true;
    }

}
