/*
 * Fills the title, input and button labels from the constructor values. The input type is applied
 * before the text is set. Confirm passes the raw input text to the listener and does not close.
 * Cancel closes.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnevo.clothing.R;

/**
 * Title and one text input. Confirm hands the text to the listener and leaves closing to it;
 * cancel closes.
 */
public class EditTextOldDialog extends Dialog {

    private final String title;
    private final String text;
    private final String hint;
    private final String confirm;
    private final String cancel;
    private final int inputType;
    private onConfirmOnclickListener onConfirmOnclickListener;

    public EditTextOldDialog(Context context, int style, String title, String text, String hint,
                             String confirm, String cancel, int inputType) {
        super(context, style);
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.confirm = confirm;
        this.cancel = cancel;
        this.inputType = inputType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text_old);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        final EditText etText = findViewById(R.id.et_text);
        // Applied before the text so the given text is shown under the chosen input type.
        etText.setInputType(inputType);
        etText.setText(text);
        etText.setHint(hint);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // Labels are set as given, with no fallback to the layout's own text.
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
                // The text is neither trimmed nor checked, so it may be empty; the dialog stays
                // open, so the listener decides when to dismiss it.
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick(etText.getText().toString());
                }
            }
        });
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public interface onConfirmOnclickListener {
        void onClick(String text);
    }
}
