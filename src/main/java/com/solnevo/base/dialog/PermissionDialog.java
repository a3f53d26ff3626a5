/*
 * Shows a two-button dialog whose message is given as HTML and rendered as styled text. Each
 * button runs its optional listener and then dismisses the dialog. The listeners can be set at any
 * time before a click, because they are read only when a button is pressed.
 */
package com.solnevo.base.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.solnevo.base.R;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.base.databinding.DialogPermissionBinding;

public class PermissionDialog extends BaseBindingDialog<DialogPermissionBinding> {

    public PermissionDialog(@NonNull Context context, String text) {
        super(context, R.style.MyDialog);
        // Field initializers run after super() and before this line, so the "" default is
        // overwritten by the argument here.
        this.text = text;
    }

    String text = "";

    @Override
    protected DialogPermissionBinding bindingInflate() {
        return DialogPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The two-argument Html.fromHtml needs API level 24; compact mode separates block elements
        // with single line breaks.
        binding.tvText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelOnclickListener != null) {
                    onCancelOnclickListener.onClick();
                }
                // Dismissal happens whether or not a listener is set, and the confirm button does
                // the same.
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick();
                }
                dismiss();
            }
        });
    }

    private OnConfirmOnclickListener onConfirmOnclickListener;
    private OnCancelOnclickListener onCancelOnclickListener;

    public void setOnConfirmOnclickListener(OnConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public void setOnCancelOnclickListener(OnCancelOnclickListener onCancelOnclickListener) {
        this.onCancelOnclickListener = onCancelOnclickListener;
    }

    public interface OnConfirmOnclickListener {
        void onClick();
    }

    public interface OnCancelOnclickListener {
        void onClick();
    }
}
