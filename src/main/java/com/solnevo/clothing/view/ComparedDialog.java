/*
 * Binds three buttons of the comparison layout in onCreate. Cancel only closes. Confirm and
 * compare each call their own listener first, if one is set, and then close. The listeners are
 * read at click time, so they may be set before or after show(), and either may stay null.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solnevo.clothing.R;

/**
 * Compares the free and the standard edition. Confirm starts the trial, the comparison link opens
 * the detailed comparison; both go to their listeners and close the dialog.
 */
public class ComparedDialog extends Dialog {

    /**
     * Optional; when null, confirm just closes.
     */
    private onConfirmOnclickListener onConfirmOnclickListener;
    /**
     * Optional; when null, the compare link just closes.
     */
    private onComparedOnclickListener onComparedOnclickListener;

    public ComparedDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compared);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick();
                }
                // Closing follows the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        findViewById(R.id.tv_compared).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onComparedOnclickListener != null) {
                    onComparedOnclickListener.onClick();
                }
                // Closing here too means one tap on compare both reports and ends the dialog.
                dismiss();
            }
        });
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public void setOnComparedOnclickListener(onComparedOnclickListener onComparedOnclickListener) {
        this.onComparedOnclickListener = onComparedOnclickListener;
    }

    public interface onConfirmOnclickListener {
        void onClick();
    }

    public interface onComparedOnclickListener {
        void onClick();
    }
}
