/*
 * Builds and caches Retrofit services on one lazily made OkHttpClient. getRetrofit keeps one
 * Retrofit per mode and base URL. The mode decides how EnvelopeConverterFactory turns a body into
 * a result: either raw text, or the data of a JSON reply after its returnCode is checked.
 * applySchedulers connects a request to a BaseObserver, and exceptions thrown while converting
 * reach that observer's onError.
 */
package com.solnevo.base.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnevo.base.net.utils.LogUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's network layer: Retrofit services on one shared OkHttpClient.
 * When the System property {@code app.server} is set (e.g. http://127.0.0.1:18080), every request of that client goes
 * to that address instead, path and query kept, with the original host in the header {@code X-Original-Host}.
 */
public class NetworkApi {

    /**
     * SERVER_REDIRECT reads this property fresh on every request.
     */
    public static final String SERVER_PROPERTY = "app.server";
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private static NetworkRequiredInfo requiredInfo;
    private static OkHttpClient okHttpClient;
    /**
     * Cache keyed by mode plus the normalized base URL; only touched under getRetrofit's class
     * lock.
     */
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static void init(NetworkRequiredInfo info) {
        requiredInfo = info;
    }

    /** Service whose methods hand back the raw body text. */
    public static <T> T createServiceOld(Class<T> service, String baseUrl) {
        // With unwrap false, only String return types get a converter.
        return getRetrofit(baseUrl, false).create(service);
    }

    /** Service whose methods hand back {@code data} of the reply envelope as the method's type; other codes fail. */
    public static <T> T createService(Class<T> service, String baseUrl) {
        return getRetrofit(baseUrl, true).create(service);
    }

    /** Runs the request off the main thread, answers on it, and subscribes the observer. */
    public static <T> ObservableTransformer<T, T> applySchedulers(final BaseObserver<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The observer is subscribed here, inside apply, so the request starts when
                // compose runs. A Retrofit observable is cold, so any further subscriber to the
                // returned chain starts its own request.
                Observable<T> observable = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /** Sends the request to the {@code app.server} address when that property is set (also used by image loading). */
    public static final Interceptor SERVER_REDIRECT = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read per request, so setting or clearing the property takes effect without
            // rebuilding the client.
            String server = System.getProperty(SERVER_PROPERTY);
            // An empty value, or one HttpUrl.parse rejects, leaves target null, and the request
            // goes out unchanged.
            HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (target == null) return chain.proceed(request);
            // Only scheme, host and port are replaced. For example, an https request on port 443
            // keeps its path and query but goes over http to the configured host and port.
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            // header replaces any existing X-Original-Host value instead of adding a second one.
            return chain.proceed(request.newBuilder().url(url).header(ORIGINAL_HOST, request.url().host()).build());
        }
    };

    public static synchronized OkHttpClient getOkHttpClient() {
        // Built once under the class lock. Every Retrofit made by getRetrofit and PicassoUtil's
        // downloader share this instance and its connection pool.
        if (okHttpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LogUtils.i(message);
                }
            });
            // BASIC logs one line per request and per response, without headers or bodies.
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            // Interceptors run in the order added, so logging sees the rewritten address.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(SERVER_REDIRECT)
                    .addInterceptor(logging)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    private static synchronized Retrofit getRetrofit(String baseUrl, boolean unwrap) {
        // Retrofit rejects a base URL whose path lacks a trailing slash. After this step, "api"
        // and "api/" share one cache entry.
        if (!baseUrl.endsWith("/")) baseUrl += "/";
        // The key is the mode followed by the URL, so the same URL gets separate instances for the
        // two modes.
        String key = unwrap + baseUrl;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(new EnvelopeConverterFactory(unwrap))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /** Body text as is (String), or the envelope's {@code data} as the wanted type. */
    private static class EnvelopeConverterFactory extends Converter.Factory {
        private final boolean unwrap;
        private final Gson gson = new Gson();

        EnvelopeConverterFactory(boolean unwrap) {
            this.unwrap = unwrap;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            // Without unwrap, non-String types are declined by returning null. No other converter
            // factory is added, so Retrofit rejects such a method.
            if (!unwrap && type != String.class) return null;
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    String text;
                    // Closing in finally releases the connection even when reading fails.
                    try {
                        text = body.string();
                    } finally {
                        body.close();
                    }
                    if (!unwrap) return text;
                    // Malformed JSON throws here. BaseObserver then wraps it with that exception's
                    // own message and code -1.
                    JsonElement data = JsonParser.parseString(text);
                    // Only a JSON object with a returnCode member counts as an envelope. Any other
                    // JSON is converted whole.
                    if (data.isJsonObject() && data.getAsJsonObject().has("returnCode")) {
                        JsonObject envelope = data.getAsJsonObject();
                        data = envelope.get("data");
                        int code = envelope.get("returnCode").getAsInt();
                        // 10001 is the only accepted code. For example, code 20003 with data "x"
                        // throws, and onFailure gets code 20003 and message "x". The
                        // IllegalStateException wrapper lets the checked ResultException leave
                        // convert, and BaseObserver unwraps it through getCause.
                        if (code != 10001)
                            throw new IllegalStateException(new ResultException(code, asText(data)));
                    }
                    // For String results, a JSON string loses its quotes, while an object or array
                    // stays as JSON text.
                    if (type == String.class) return asText(data);
                    // Absent or JSON null data makes Gson return null.
                    return gson.fromJson(data, type);
                }
            };
        }

        private static String asText(JsonElement e) {
            // Absent or JSON null data becomes an empty string.
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }
}
