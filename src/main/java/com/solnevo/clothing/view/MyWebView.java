package com.solnevo.clothing.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clothing screens' name for the base library's title-reporting WebView.
 */
public class MyWebView extends com.solnevo.base.view.MyWebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
