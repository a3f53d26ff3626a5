/*
 * Builds an OkHttp request from the URL, enqueues it on the shared client from NetworkApi, and
 * streams the response body into a file in the folder that SDCardUtil resolves. The OkHttp
 * callback runs off the main thread, so each listener call is posted through one main-looper
 * Handler, and listeners see progress, then success or failure, in posting order. A URL that
 * OkHttp rejects fails before any request is made.
 */
package com.solnevo.printedit.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.utils.SDCardUtil;
import com.solnevo.print.Util.MyUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a folder of the app's download area (file named after the URL's last part),
 * reporting progress and the result on the main thread.
 */
public class DownloadUtil {
    /**
     * Single shared instance created lazily by get(); it keeps no per-download state, so
     * concurrent downloads share only the handler.
     */
    private static DownloadUtil downloadUtil;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, Context context, final String dir, final OnDownloadListener listener) {
        final File folder = SDCardUtil.isExistDir(dir, context);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; that
            // failure reaches the listener at once on the caller's thread and is not posted.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e);
            return;
        }
        NetworkApi.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(folder, MyUtil.getNameFromUrl(url));
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so the same catch
                    // deletes the partial file and reports the failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // posted at all.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Example: 4096 of 16384 bytes gives 4096*100/16384 = 25; the
                                // multiplication is done in long before the division.
                                final int progress = (int) (sum * 100 / total);
                                handler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    handler.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    // Removes whatever was written so far, so a failed download leaves no
                    // truncated file behind.
                    file.delete();
                    handler.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(Integer progress);

        void onDownloadFailed(Throwable e);
    }
}
