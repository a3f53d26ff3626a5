/*
 * Reads a points amount and a note, checks the amount, and passes both on. The constructor fixes
 * the current balance and the mode. onCreate fills the title and balance text and wires cancel and
 * confirm. The result reaches the caller only if setOnConfirmOnclickListener was called before the
 * tap. After an accepted confirm the dialog dismisses itself even when no listener is set.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.utils.MyUtil;

/**
 * Member points: type 1 gives points, type 2 adjusts them. Confirm hands (points, note, type) on.
 */
public class IntegralDialog extends Dialog {

    private final int integral;
    /**
     * type picks the title (1 gives the first title, any other value the second). It is passed
     * back unchanged to the listener, so one listener can serve both modes.
     */
    private final int type;
    private onConfirmOnclickListener onConfirmOnclickListener;

    public IntegralDialog(Context context, int style, int integral, int type) {
        super(context, style);
        this.integral = integral;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_integral);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "赠送积分" : "调整积分");
        ((TextView) findViewById(R.id.tv_integral)).setText("当前积分:" + integral);
        final EditText etIntegral = findViewById(R.id.et_integral);
        final EditText etNote = findViewById(R.id.et_note);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String points = etIntegral.getText().toString();
                // Text that MyUtil.isInteger rejects keeps the dialog open with a toast. The check
                // comes before Integer.parseInt, so the parse only sees accepted text.
                if (!MyUtil.isInteger(points)) {
                    ToastUtils.shortToast("请输入积分");
                    return;
                }
                // The note is passed as typed, with no check, so it may be an empty string.
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick(Integer.parseInt(points), etNote.getText().toString(), type);
                }
                dismiss();
            }
        });
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public interface onConfirmOnclickListener {
        void onClick(int integral, String note, int type);
    }
}
