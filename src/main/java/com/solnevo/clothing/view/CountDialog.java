/*
 * Pre-fills the price input with the given price. Confirm checks the text with MyUtil.isDouble,
 * parses it and passes it on, then closes. When the text does not pass the check, a toast appears
 * and the dialog stays open without calling the listener.
 */
package com.solnevo.clothing.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.utils.MyUtil;

/**
 * Edits a unit price; confirm hands the new price to OnSubmitListener.
 */
public class CountDialog extends Dialog {

    private final double originalPrice;
    private OnSubmitListener onSubmitListener;

    public CountDialog(Context context, double originalPrice) {
        super(context, R.style.MyDialog);
        this.originalPrice = originalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_count);
        final EditText etPrice = findViewById(R.id.et_price);
        // String.valueOf on a double shows a whole price with a decimal part, e.g. 12 as 12.0.
        etPrice.setText(String.valueOf(originalPrice));
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = etPrice.getText().toString();
                // Invalid text ends the click here, so neither the listener nor dismiss runs.
                if (!MyUtil.isDouble(price)) {
                    ToastUtils.shortToast("请输入单价");
                    return;
                }
                if (onSubmitListener != null) {
                    // Parsed only after isDouble has accepted the text.
                    onSubmitListener.onSubmit(Double.parseDouble(price));
                }
                // Reached only with a valid price, with or without a listener.
                dismiss();
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(double price);
    }
}
