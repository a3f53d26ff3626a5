package com.solnevo.clothing.testing;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.UserBean;

import java.io.IOException;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import replacement.LocalServer;

/**
 * Test support for jobs that talk to the shop server: the server replacement (once per JVM), Rx schedulers that run
 * requests and answers at once on the test's (main) thread, and the logged-in user.
 */
public class ShopServerRule {

    /** Seed shop of the replacement (see replacement.shop.Accounts.seed). */
    public static final String SHOP = "演示店铺", USER_NUM = "admin", PASSWORD = "123456";
    public static final int ENTERPRISE_ID = 1, USER_ID = 1, WAREHOUSE_ID = 1, CASH_PAY_TYPE_ID = 1, STORED_VALUE_PAY_TYPE_ID = 2;

    /** Starts the replacement (if not yet) and makes every Rx request run synchronously. Call in @Before. */
    public static String start() {
        String url = LocalServer.start(0);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        enableClicks();
        freshPreferences();
        return url;
    }

    /**
     * The two preference holders keep the first Application's SharedPreferences in a static; point them at this
     * test's application (a device starts each run in a new process), so no setting leaks from an earlier test.
     */
    public static void freshPreferences() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.solnevo.print.base.PrintPreferences.class, "mSp", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.solnevo.clothing.utils.KBSpreferences.class, "mSp", null);
        com.solnevo.print.base.PrintPreferences.initPreferences(app);
        com.solnevo.clothing.utils.KBSpreferences.initPreferences(app);
    }

    /**
     * ButterKnife ignores clicks until a runnable it posts to the main looper has run; a test that ends before the
     * looper runs it drops it, and the next test's clicks would be ignored. Re-enable them, as the looper would.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One call to the shop server as the app makes it (form post); the raw reply. */
    public static JsonObject call(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int k = 0; k < keyValues.length; k += 2) form.add(keyValues[k], keyValues[k + 1]);
        Request request = new Request.Builder().url("http://clothing2.shop.example:8080/" + path).post(form.build()).build();
        try (Response response = NetworkApi.getOkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * Puts the user, as the replacement's getUserById returns it, into MyApplication (tests begin behind the login,
     * whose licence check answers 10006). paid = true sets the standard edition as bought: test code only.
     */
    public static UserBean logIn(int userId, boolean paid) throws IOException {
        JsonObject reply = call("getUserById.do", "userId", "" + userId);
        UserBean user = new Gson().fromJson(reply.get("data"), UserBean.class);
        MyApplication.getInstance().setUser(user);
        MyApplication.isOpenPay = paid;
        return user;
    }
}
