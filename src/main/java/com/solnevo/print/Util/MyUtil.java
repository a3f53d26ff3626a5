/*
 * Collects static helpers for an Android app: dp-to-pixel conversion, numeric string checks,
 * reading an asset into one string, screen size, BigDecimal rounding, file name and URL parsing,
 * length checks that warn with a toast, soft keyboard hiding, and paths under external storage.
 * The file methods taking a Context resolve names against getDownloadPath, which picks a root by
 * SDK level and creates it when missing.
 */
package com.solnevo.print.Util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 
 * 工具类，把一些常用方法仍到这里
 *
 */
public class MyUtil {

  public static int dip2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
    // density 2.75 is 27.5 and becomes 28.
    return (int) (dpValue * scale + 0.5f);
  }

  public static boolean isInteger(String str) {
    if (str == null || "".equals(str))
      return false;
    // An optional sign followed by digits, with no length limit, so a string beyond the int range
    // still passes.
    Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
    return pattern.matcher(str).matches();
  }

  public static boolean isDouble(String str) {
    if (str == null || "".equals(str) || ".".equals(str))
      return false;
    // Accepts forms such as 5, 5., .5 and -3.14; exponents like 1e5 and a lone sign are rejected.
    Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
    return pattern.matcher(str).matches();
  }

  public static String getJson(Context context, String fileName) {
    StringBuilder stringBuilder = new StringBuilder();
    try {
      AssetManager assetManager = context.getAssets();

      // Lines are joined with no separator, so line breaks are dropped; on an IOException the text
      // read so far, possibly empty, is returned.
      try (BufferedReader bf = new BufferedReader(new InputStreamReader(
              assetManager.open(fileName)))) {
        String line;
        while ((line = bf.readLine()) != null) {
          stringBuilder.append(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }

  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    return wm.getDefaultDisplay().getWidth();
  }

  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
    return wm.getDefaultDisplay().getHeight();
  }

  public static double getTwoDecimal(double num) {
    // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below that,
    // rounds to 2.67 rather than 2.68.
    BigDecimal result = new BigDecimal(num);
    return result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public static float getTwoDecimal(float num) {
    BigDecimal result = new BigDecimal(num);
    return result.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
  }

  public static float getDecimal(float num, int decimal) {
    BigDecimal result = new BigDecimal(num);
    // A negative decimal rounds left of the point: -1 turns 123.4 into 120.
    return result.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
  }

  /**
   * 去除文件后缀
   */
  public static String getFileNameNoEx(String filename) {
    if ((filename != null) && (filename.length() > 0)) {
      // The last dot wins, so a.b.txt gives a.b and .bashrc gives an empty string; a name with no
      // dot, an empty string or null comes back unchanged.
      int dot = filename.lastIndexOf('.');
      if ((dot > -1) && (dot < (filename.length()))) {
        return filename.substring(0, dot);
      }
    }
    return filename;
  }

  /**
   * 检查数字格式是否正确
   *
   * @param context
   * @param num
   * @param code
   * @return
   */
  public static boolean isCoding(Context context, String num, int code) {
    boolean flag = true;
    ArrayList<String> alertMsgs = new ArrayList<String>();
    alertMsgs.add("请输入内容");
    alertMsgs.add("请输入内容");
    alertMsgs.add("请输入内容");
    alertMsgs.add("请输入内容");
    alertMsgs.add("请输8位数字");
    alertMsgs.add("请输13位数字");
    alertMsgs.add("请输11位数字");
    alertMsgs.add("请输14位数字");
    // Codes 0 to 3 only cap the length at 100 characters, and 4 to 7 require exactly 8, 13, 11 or
    // 14 characters; only the length is checked and any other code passes. Example: code 5 with 12
    // characters shows alertMsgs.get(5) and returns false.
    if ((code == 0 || code == 1 || code == 2 || code == 3) && num.length() > 100) {
      flag = false;
      Toast.makeText(context, "内容过长请重新编辑", Toast.LENGTH_SHORT).show();
    } else if ((code == 4 && num.length() != 8) ||
            (code == 5 && num.length() != 13) || (code == 6 && num.length() != 11)
            || (code == 7 && num.length() != 14)) {
      flag = false;
      Toast.makeText(context, alertMsgs.get(code), Toast.LENGTH_SHORT).show();
    }
    return flag;
  }

  /**
   * 隐藏键盘
   */
  public static void closeKeybord(Activity context) {

    // toggleSoftInput flips the current state, so the visibility check keeps this from opening a
    // hidden keyboard.
    if (isKeyboardShow(context)) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * 判断键盘是否显示
   */
  private static boolean isKeyboardShow(Activity context) {
    //获取当屏幕内容的高度
    final View activityRootView = context.getWindow()
            .getDecorView()
            .findViewById(android.R.id.content);
    //获取View可见区域的bottom
    Rect r = new Rect();
    activityRootView.getWindowVisibleDisplayFrame(r);
    DisplayMetrics dm = activityRootView.getResources().getDisplayMetrics();

    int heightDiff = activityRootView.getBottom() - r.bottom;
    // The keyboard counts as shown when the visible frame ends more than 100 dp above the content
    // bottom, for example over 300 px at density 3.
    boolean isKeyboardShow = heightDiff > 100 * dm.density;

    return isKeyboardShow;
  }

  /**
   * 获取文件名
   *
   * @param url
   * @return
   */
  public static String getNameFromUrl(String url) {
    // No slash gives the whole string, a trailing slash gives an empty name, and any query string
    // stays attached.
    return url.substring(url.lastIndexOf("/") + 1);
  }

  /**
   * 判断下载目录中的文件是否存在
   *
   * @param s
   * @param context
   * @return
   */
  public static boolean isFileExists(String s, Context context) {

    // Without mounted external storage the answer is false without looking at the file.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      try {
        File file = new File(getDownloadPath(context), s);
        return file.exists();

      } catch (Exception e) {

      }
    }
    return false;
  }

  /**
   * 判断是否网址
   *
   * @param s
   * @return
   */
  public static boolean isUrl(String s) {
    try {
      new URL(s);
      return true;
    } catch (MalformedURLException e) {
      return false;
    }
  }

  /**
   * 判断本地文件是否存在
   *
   * @param s
   * @return
   */
  public static boolean isFileExists(String s) {

    // A null or empty path counts as existing.
    if (TextUtils.isEmpty(s)) {
      return true;
    }

    try {
      File file = new File(s);
      return file.exists();

    } catch (Exception e) {
    }

    return false;
  }

  /**
   * 判断创建文件夹
   *
   * @param s
   * @param context
   * @return
   */
  public static String isExistDir(String s, Context context) {

    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return null;
    }

    File file = new File(getDownloadPath(context), s);
    try {
      // mkdirs returns false when the directory already exists, and createNewFile then returns
      // false without throwing, so an existing directory still yields its path; only an
      // IOException gives null.
      if (!file.mkdirs()) {
        file.createNewFile();
      }
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return file.getAbsolutePath();
  }


  public static String getDownloadPath(Context context) {
    String localPath = "";
    //安卓10之下
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      localPath = Environment.getExternalStorageDirectory() + File.separator;
    } else {//安卓10 或更高
      localPath = context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
    }
   File file = new File(localPath);
    if (!file.exists()) {
      file.mkdirs();
    }
    return localPath;
  }

}
