package com.solnevo.base.utils;

import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;

import io.reactivex.ObservableTransformer;

/**
 * The base library's name for the app's helpers: number checks, click throttle and default fields
 * come from com.solnevo.clothing.utils.MyUtil, the file helpers from com.solnevo.print.Util.MyUtil.
 */
public class MyUtil extends com.solnevo.clothing.utils.MyUtil {

    public static String getNameFromUrl(String url) {
        return com.solnevo.print.Util.MyUtil.getNameFromUrl(url);
    }

    public static boolean isFileExists(String path) {
        return com.solnevo.print.Util.MyUtil.isFileExists(path);
    }

    /**
     * For local Observables: work on the io thread, result on the main thread, into observer.
     */
    public static <T> ObservableTransformer<T, T> observerSchedulers(BaseObserver<T> observer) {
        return NetworkApi.applySchedulers(observer);
    }
}
