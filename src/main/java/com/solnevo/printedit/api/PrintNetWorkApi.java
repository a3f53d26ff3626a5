/*
 * Holds the server base URL, the image URLs derived from it, and one shared PrintApiService built
 * on that base.
 */
package com.solnevo.printedit.api;

import com.solnevo.base.net.NetworkApi;

/**
 * 网络请求通道
 */
public class PrintNetWorkApi {
    //正式环境
    public static String SERVER_URL = "https://print-server.example";//  正式服务器

    /**
     * Derived once at class load from the default base; initPrintNetWork recomputes both URLs when
     * the base changes.
     */
    public static String SERVER_URL_IMAGE = SERVER_URL + "/image_yunstyle/";
    public static String SERVER_URL_TEMPLATE_IMAGE = SERVER_URL_IMAGE + "template/";

    public static PrintApiService PrintNetWork;

    /**
     * 初始化网络请求
     */
    public static void initPrintNetWork(String NetWork) {
        SERVER_URL = NetWork;
        SERVER_URL_IMAGE = SERVER_URL + "/image_yunstyle/";
        SERVER_URL_TEMPLATE_IMAGE = SERVER_URL_IMAGE + "template/";

        PrintNetWork = NetworkApi.createService(PrintApiService.class, SERVER_URL);
    }

    public static PrintApiService getPrintNetWork() {
        // Builds the service lazily on the current SERVER_URL if initPrintNetWork never ran; a
        // later init call replaces it.
        if (PrintNetWork == null) {
            PrintNetWork = NetworkApi.createService(PrintApiService.class, SERVER_URL);
        }
        return PrintNetWork;
    }


}
