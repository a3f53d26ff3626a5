/*
 * Application subclass that stores itself in a static field so static accessors can reach
 * per-process state: the signed-in user and its id, a share code with its creation time, the local
 * template limit, and a static app code. Any accessor that reads instance needs onCreate to have
 * run first.
 */
package com.solnevo.printedit.base;

import com.solnevo.base.base.BaseApplication;
import com.solnevo.base.utils.CrashUtil;
import com.solnevo.print.base.PrintPreferences;
import com.solnevo.printedit.bean.PrintUserBean;

public class PrintApplication extends BaseApplication {
    /**
     * setPrintUser keeps this in step with printUser, but setPrintUserId can change it on its own.
     */
    private int printUserId;
    private static PrintApplication instance;
    private PrintUserBean printUser;
    private static int AppCode;

    /**
     * 获取 分享码生成时间
     */
    public static long getShareCodeTime() {
        return instance.shareCodeTime;
    }

    /**
     * 设置 分享码生成时间
     */
    public static void setShareCodeTime(long shareCodeTime) {
        instance.shareCodeTime = shareCodeTime;
    }

    public static String getShareCode() {
        return instance.shareCode;
    }

    public static void setShareCode(String shareCode) {
        instance.shareCode = shareCode;
    }

    private long shareCodeTime;
    private String shareCode;//分享码属性
    private int maxLocalTemps;//允许本地模版数量

    @Override
    public void onCreate() {

        // Assigned before super.onCreate(), so static accessors already work while the base class
        // sets up.
        instance = this;
        super.onCreate();
        PrintPreferences.initPreferences(this);
        CrashUtil.getInstance().init(this);
    }

    public static PrintApplication getPrintApplication() {
        return instance;
    }

    public static PrintUserBean getPrintUser() {
        return instance.printUser;
    }

    public static int getPrintUserId() {
        return instance.printUserId;
    }

    public static void setPrintUserId(int printUserId) {
        instance.printUserId = printUserId;
    }

    /**
     * Passing null also resets the id to 0; otherwise the id is copied from the bean, so a user
     * whose getId() is 42 leaves printUserId at 42.
     */
    public static void setPrintUser(PrintUserBean printUser) {
        instance.printUser = printUser;
        if (printUser == null) {
            instance.printUserId = 0;
        } else {
            instance.printUserId = printUser.getId();
        }
    }

    public static int getAppCode() {
        return AppCode;
    }

    public static void setAppCode(int appCode) {
        AppCode = appCode;
    }

    public int getMaxLocalTemps() {
        return maxLocalTemps;
    }

    public void setMaxLocalTemps(int maxLocalTemps) {
        this.maxLocalTemps = maxLocalTemps;
    }

}
