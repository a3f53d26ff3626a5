package com.solnevo.print.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * The print module's name for the data-binding dialog base: the same as com.solnevo.base.base.BaseBindingDialog.
 */
public abstract class BaseBindingDialog<K extends ViewDataBinding> extends com.solnevo.base.base.BaseBindingDialog<K> {

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
