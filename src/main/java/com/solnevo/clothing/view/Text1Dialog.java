/*
 * Shows a confirm dialog with a message and up to two buttons, in the MyDialog style without a
 * title bar. Text can come through the constructor or through setData. onCreate inflates the
 * layout, binds the views, wires the clicks and then applies the text through setView. Either
 * button runs its optional callback and then dismisses the dialog, and an empty label hides its
 * button together with the divider view.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnevo.clothing.R;

public class Text1Dialog extends Dialog {
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.v_l)
    View vl;

    private onConfirmOnclickListener onConfirmOnclickListener;
    private onCancelOnclickListener onCancelOnclickListener;

    private String text;
    private String confirm;
    private String cancel;

    public Text1Dialog(Context context) {
        super(context, R.style.MyDialog);
        // Must run before the content view is set, which onCreate does later; requesting a window
        // feature after that throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    public Text1Dialog(Context context, String text, String confirm, String cancel) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.text = text;
        this.confirm = confirm;
        this.cancel = cancel;
    }


    public interface onConfirmOnclickListener {
        void onClick();
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener listener) {
        this.onConfirmOnclickListener = listener;
    }
    public interface onCancelOnclickListener {
        void onClick();
    }

    public void setOnCancelOnclickListener(onCancelOnclickListener listener) {
        this.onCancelOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_text1);
        ButterKnife.bind(this);
        initEvent();
        setView();
    }

    private void initEvent(){
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmOnclickListener!=null){
                    onConfirmOnclickListener.onClick();
                }
                // Dismisses even when no listener is set, so the button always closes the dialog.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelOnclickListener!=null){
                    onCancelOnclickListener.onClick();
                }
                dismiss();
            }
        });
    }

    public void setView(){
        // Reset to visible first so that a later setData with both labels brings the divider back
        // after an earlier call hid it.
        vl.setVisibility(View.VISIBLE);
        // Null or empty text shows a blank message rather than keeping the previous one.
        if (!TextUtils.isEmpty(text)){
            tvText.setText(text);
        }else {
            tvText.setText("");
        }

        if (!TextUtils.isEmpty(confirm)){
            tvConfirm.setText(confirm);
            tvConfirm.setVisibility(View.VISIBLE);
        }else {
            tvConfirm.setText("");
            tvConfirm.setVisibility(View.GONE);
            vl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancel)){
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
        }else {
            tvCancel.setText("");
            tvCancel.setVisibility(View.GONE);
            vl.setVisibility(View.GONE);
        }
    }

    public void setData(String text, String confirm, String cancel){
        this.text = text;
        this.confirm = confirm;
        this.cancel = cancel;
        // tvText stays null until onCreate binds the views; before that the values are only
        // stored, and setView applies them when the dialog is created.
        if (tvText != null) {
            setView();
        }
    }

}
