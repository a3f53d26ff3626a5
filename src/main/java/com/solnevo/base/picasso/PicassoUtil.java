/*
 * Lazily builds one Picasso whose downloader fetches each image synchronously on NetworkApi's
 * shared client. handToPicassoWith can then install that instance as Picasso's global singleton.
 * Both methods lock the class, so concurrent first calls still build a single instance.
 */
package com.solnevo.base.picasso;

import android.net.Uri;

import com.solnevo.base.base.BaseApplication;
import com.solnevo.base.net.NetworkApi;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The app's Picasso: images are fetched through the network layer's OkHttpClient, so they follow
 * the {@code app.server} setting like every other request.
 */
public class PicassoUtil {

    private static Picasso picasso;
    /**
     * Guards against a second setSingletonInstance call, which Picasso rejects with an exception.
     */
    private static boolean handedToPicassoWith;

    /** Makes {@code Picasso.with(...)} hand back the app's Picasso too (once per process). */
    public static synchronized void handToPicassoWith() {
        if (!handedToPicassoWith) {
            Picasso.setSingletonInstance(getPicasso());
            handedToPicassoWith = true;
        }
    }

    public static synchronized Picasso getPicasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(BaseApplication.getAppContext())
                    .downloader(new Downloader() {
                        @Override
                        public Response load(Uri uri, int networkPolicy) throws IOException {
                            // execute blocks; Picasso calls load on its own worker threads.
                            okhttp3.Response response = NetworkApi.getOkHttpClient()
                                    .newCall(new Request.Builder().url(uri.toString()).build()).execute();
                            ResponseBody body = response.body();
                            // A failed status closes the body and throws with code and message,
                            // for example "404 Not Found". Picasso then reports the load as
                            // failed.
                            if (!response.isSuccessful()) {
                                body.close();
                                throw new ResponseException(response.code() + " " + response.message(),
                                        networkPolicy, response.code());
                            }
                            // The stream stays open for Picasso to read and close. false marks the
                            // data as not from cache, and contentLength is -1 when unknown.
                            return new Response(body.byteStream(), false, body.contentLength());
                        }

                        @Override
                        public void shutdown() {
                        }
                    })
                    .build();
        }
        return picasso;
    }
}
