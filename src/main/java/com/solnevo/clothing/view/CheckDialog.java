/*
 * Shows a titled confirmation and builds its two radio options at runtime in onCreate. The options
 * carry clear types 0 and 1 in their tags, and the keep option starts checked. Confirm reads the
 * tag of the checked button and passes it to the listener, then closes; cancel only closes. The
 * listener is read at click time, so it can be set before or after show().
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solnevo.clothing.R;

/**
 * Confirmation with a choice of what to clear: everything (1) or the business data while keeping
 * the base data (0). Confirm hands the choice to the listener.
 */
public class CheckDialog extends Dialog {

    private final String title;
    private final String text;
    private final String confirm;
    private final String cancel;
    private onConfirmOnclickListener onConfirmOnclickListener;

    public CheckDialog(Context context, String title, String text, String confirm, String cancel) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.text = text;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_text)).setText(text);
        // Final so the confirm click handler can read the checked button later.
        final RadioGroup rgClear = findViewById(R.id.rg_clear);
        RadioButton keep = new RadioButton(getContext());
        // Runtime buttons need ids for check() and getCheckedRadioButtonId() to find them.
        keep.setId(View.generateViewId());
        keep.setText("保留基础资料，清空单据和库存");
        // The tag is the clear type reported on confirm; it is stored boxed and unboxed in the
        // confirm handler.
        keep.setTag(0);
        RadioButton all = new RadioButton(getContext());
        all.setId(View.generateViewId());
        all.setText("清空全部数据");
        all.setTag(1);
        rgClear.addView(keep);
        rgClear.addView(all);
        // Checking keep up front makes 0 the default answer and gives confirm a checked button to
        // read.
        rgClear.check(keep.getId());
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm.setText(confirm);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick((Integer) findViewById(rgClear.getCheckedRadioButtonId()).getTag());
                }
                // Closes after confirm whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public interface onConfirmOnclickListener {
        void onClick(int clearType);
    }
}
