package com.solnevo.base.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.NetworkRequiredInfo;
import com.solnevo.base.utils.LanUtils;
import com.solnevo.base.utils.MVUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BaseApplication extends Application {
    /*应用程序的全局上下文*/
    private static Context appContext;
    public List<BaseActivity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Held statically so getAppContext works without an activity at hand. It is null until
        // onCreate has run.
        appContext = getApplicationContext();
        MVUtils.getInstance(this);
        LanUtils.init(this);
        LitePal.initialize(this);
        NetworkApi.init(new NetworkRequiredInfo(this));
        ARouter.init(this);
    }

    /**
     * The list keeps strong references. Each activity must call removeActivity when it ends, or it
     * stays reachable and is recreated again later.
     */
    public void addActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /**
     * Only activities registered through addActivity are recreated.
     */
    public void recreateAllActivity() {
        for (BaseActivity activity : activities)
            activity.recreate();
    }

    public static Context getAppContext() {
        return appContext;
    }

}
