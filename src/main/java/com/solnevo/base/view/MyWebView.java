/*
 * WebView with JavaScript and DOM storage turned on. Navigation stays inside the view, and page
 * titles are forwarded to an optional listener.
 */
package com.solnevo.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that keeps links inside itself and reports each page title to its TitleListener.
 */
public class MyWebView extends WebView {

    private TitleListener titleListener;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of opening an
        // external browser.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that arrive before setTitleListener is called are dropped.
                if (titleListener != null) {
                    titleListener.onTitle(title);
                }
            }
        });
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public interface TitleListener {
        void onTitle(String title);
    }
}
