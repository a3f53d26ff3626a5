package com.solnevo.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose content is a data-binding layout. The binding is made when the dialog is first
 * shown, so a subclass may still request window features in its constructor.
 */
public abstract class BaseBindingDialog<K extends ViewDataBinding> extends Dialog {

    protected K binding;

    public BaseBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindingInflate();
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    protected abstract K bindingInflate();

    protected abstract void initData();

    protected abstract void initView();
}
