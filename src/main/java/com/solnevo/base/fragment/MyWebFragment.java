/*
 * Shows one address in a WebView with JavaScript enabled. The url field carries the address
 * between setUrl and initView, whichever runs first.
 */
package com.solnevo.base.fragment;

import android.webkit.WebViewClient;

import com.solnevo.base.base.BaseBindingFragment;
import com.solnevo.base.databinding.FragmentMyWebBinding;

/**
 * A pager page showing one web address; setUrl may come before or after the view exists.
 */
public class MyWebFragment extends BaseBindingFragment<FragmentMyWebBinding, Object> {

    private String url;

    public void setUrl(String url) {
        this.url = url;
        // binding is null until the view is built. In that case initView loads the stored url
        // later.
        if (binding != null) {
            binding.wbContext.loadUrl(url);
        }
    }

    @Override
    protected FragmentMyWebBinding bindingInflate() {
        return FragmentMyWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Object bindingModel() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        binding.wbContext.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.wbContext.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.wbContext.loadUrl(url);
        }
    }
}
