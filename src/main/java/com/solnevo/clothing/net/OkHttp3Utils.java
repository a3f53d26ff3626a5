/*
 * Provides one lazily built OkHttpClient shared by all callers, with full body logging through
 * LogUtils, fixed timeouts and a disk cache in the app cache directory. The cache fields are set
 * when the class loads, so MyApplication.getInstance() must already return the app by then.
 */
package com.solnevo.clothing.net;

import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.utils.LogUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttp3Utils {

    private static OkHttpClient mOkHttpClient;

    /**
     * 设置缓存目录
     */
    private static File cacheDirectory = new File(MyApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath(), "MyCache");
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, the maximum size of the cache.
     */
    private static Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);

    public static OkHttpClient getOkHttpClient() {

        // A new interceptor is built on every call, but only the one from the first call goes into
        // the client; later ones are discarded.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.i(message);
            }
        });
        // BODY logs headers plus the full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .cache(cache)
                    .build();

        }
        return mOkHttpClient;
    }
}
