/*
 * Builds two lazily created Retrofit instances, one for the API host and one for the CDN host, and
 * offers a blocking image upload. All three share one OkHttpClient taken from OkHttp3Utils.
 * Subclasses reach the Retrofit instances through the protected getters; both convert responses
 * with StringConverterFactory and return RxJava-adapted calls.
 */
package com.solnevo.clothing.net;

import com.solnevo.clothing.net.factory.StringConverterFactory;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 进行网络请求的工具类
 */

public abstract class RetrofitUtils {

    private static Retrofit mRetrofit;
    private static Retrofit mRetrofitStyle;
    private static OkHttpClient mOkHttpClient;

    /**
     * Built on the first call and reused afterwards.
     */
    protected static Retrofit getRetrofit() {
        if (mRetrofit == null) {
            if (mOkHttpClient == null)
                mOkHttpClient = OkHttp3Utils.getOkHttpClient();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("http://api.example:8080/")
                    .addConverterFactory(StringConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(mOkHttpClient)
                    .build();
        }
        return mRetrofit;
    }

    protected static Retrofit getRetrofitStyle() {
        if (mRetrofitStyle == null) {
            if (mOkHttpClient == null)
                mOkHttpClient = OkHttp3Utils.getOkHttpClient();
            mRetrofitStyle = new Retrofit.Builder()
                    .baseUrl("http://cdn.example/")
                    .addConverterFactory(StringConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(mOkHttpClient)
                    .build();
        }
        return mRetrofitStyle;
    }


    /**
     * Runs on the calling thread and blocks until the reply arrives, so on Android it cannot run
     * on the main thread. Sends the file as a multipart part named file with type image/jpeg, and
     * returns the reply's image field, or an empty string when that field is absent. Throws
     * JSONException if the body is not a JSON object.
     */
    public static String uploadImage(String iPath) throws IOException, JSONException {

        File file = new File(iPath);
        //创建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //创建MultipartBody
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", iPath, body).build();
        //创建请求
        Request request = new Request.Builder().url(getServerUrl() + "/imgs").post(multipartBody).build();
        // Needed because this method may run before either getter has set the shared client.
        if (mOkHttpClient == null)
            mOkHttpClient = OkHttp3Utils.getOkHttpClient();
        Response response = mOkHttpClient.newCall(request).execute();
        JSONObject j = new JSONObject(response.body().string());
        return j.optString("image");
    }

    public static String getServerUrl() {
        return "http://api.example:8080";
    }


}
