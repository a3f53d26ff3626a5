/*
 * Sets up title, an optional line of text, the name input and an optional switch from the
 * constructor values. Confirm trims the name and passes it on with the switch state as valid 1 or
 * 0, then closes. A blank name instead shows the hint as a toast and keeps the dialog open. Cancel
 * only closes.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;

/**
 * Name input for a colour or size tag with, when a switch label is given, a switch that marks
 * the tag stopped (valid 1) or in use (valid 0). Confirm hands name and valid on.
 */
public class EditText1Dialog extends Dialog {

    private final String title;
    private final String text1;
    private final String text;
    private final String hint;
    private final String switchLabel;
    private final int valid;
    private final String confirm;
    private final String cancel;
    private onConfirmOnclickListener onConfirmOnclickListener;

    /**
     * style is passed straight to Dialog, unlike the sibling dialogs that fix their theme.
     */
    public EditText1Dialog(Context context, int style, String title, String text1, String text, String hint,
                           String switchLabel, int valid, String confirm, String cancel) {
        super(context, style);
        this.title = title;
        this.text1 = text1;
        this.text = text;
        this.hint = hint;
        this.switchLabel = switchLabel;
        this.valid = valid;
        this.confirm = confirm;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text1);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView tvText1 = findViewById(R.id.tv_text1);
        tvText1.setText(text1);
        // The extra text line is hidden when empty or null.
        tvText1.setVisibility(TextUtils.isEmpty(text1) ? View.GONE : View.VISIBLE);
        final EditText etText = findViewById(R.id.et_text);
        etText.setText(text);
        etText.setHint(hint);
        final Switch shValid = findViewById(R.id.sh_valid);
        shValid.setText(switchLabel);
        // Only valid == 1 turns the switch on, so any other value comes back from confirm as 0.
        shValid.setChecked(valid == 1);
        // The switch is hidden without a label but still read on confirm, so the valid value
        // reported then follows the starting value as mapped above.
        shValid.setVisibility(TextUtils.isEmpty(switchLabel) ? View.GONE : View.VISIBLE);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // An empty or null label keeps the layout's own button text.
        if (!TextUtils.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a name of only spaces counts as empty.
                String name = etText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    // The hint doubles as the toast message for a blank name.
                    ToastUtils.shortToast(hint);
                    return;
                }
                if (onConfirmOnclickListener != null) {
                    onConfirmOnclickListener.onClick(name, shValid.isChecked() ? 1 : 0);
                }
                // Reached only with a non-blank name.
                dismiss();
            }
        });
    }

    public void setOnConfirmOnclickListener(onConfirmOnclickListener onConfirmOnclickListener) {
        this.onConfirmOnclickListener = onConfirmOnclickListener;
    }

    public interface onConfirmOnclickListener {
        void onClick(String name, int valid);
    }
}
