/*
 * Application subclass that, at process start, sets up the app's utilities, database, networking,
 * image loading and router, and keeps a list of activities. The static context is stored first in
 * onCreate so that the later setup steps and static lookups can use it. seedRouteCache must run
 * before ARouter.init so the router finds the seeded cache. recreateAllActivity reaches only the
 * activities registered through addActivity and not yet removed through removeActivity, so the
 * list is only as accurate as those calls.
 */
package com.solnevo.base.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.net.NetworkRequiredInfo;
import com.solnevo.base.utils.LanUtils;
import com.solnevo.base.utils.MVUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.litepal.LitePal;

public class BaseApplication extends Application {
    /*应用程序的全局上下文*/
    private static Context appContext;
    public List<BaseActivity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Held statically so getAppContext can serve code that has no Context of its own; it stays
        // null until onCreate runs.
        appContext = getApplicationContext();
        MVUtils.getInstance(this);
        LanUtils.init(this);
        LitePal.initialize(this);
        NetworkApi.init(new NetworkRequiredInfo(this));
        PicassoUtil.handToPicassoWith();
        // Must come before ARouter.init, which reads the cache this writes.
        seedRouteCache();
        ARouter.init(this);
    }

    /**
     * ARouter looks its route classes up by scanning the app's dex files (none on a JVM host) or,
     * for an installed version it has seen, in its cache; the cache gets this app's route classes.
     */
    private void seedRouteCache() {
        try {
            // The version name and code are stored with the route set so the cache matches the
            // installed version. If the package lookup fails, nothing is written and ARouter falls
            // back to its own lookup.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /**
     * Calls recreate on each registered activity. Adding to or removing from the list during this
     * loop would throw ConcurrentModificationException.
     */
    public void recreateAllActivity() {
        for (BaseActivity activity : activities)
            activity.recreate();
    }

    public static Context getAppContext() {
        return appContext;
    }

}
